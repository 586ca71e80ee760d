package com.belvilor.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

/**
 * RecyclerView holder that binds its subclass's annotated views from the item view.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
        // Binding happens in the base constructor, so a subclass's annotated fields are set before
        // its own constructor body runs.
        ButterKnife.bind(this, itemView);
    }
}
