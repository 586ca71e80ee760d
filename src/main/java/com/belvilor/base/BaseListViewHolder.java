/*
 * Holder whose constructor binds annotated fields to the row view; subclasses fill rows in bind.
 */
package com.belvilor.base;

import android.view.View;

import butterknife.ButterKnife;

public abstract class BaseListViewHolder<T> {
    private BaseListViewHolder() {
    }

    public BaseListViewHolder(View mainView) {
        ButterKnife.bind(this,mainView);
    }

    public abstract void bind(T data, int position);
}
