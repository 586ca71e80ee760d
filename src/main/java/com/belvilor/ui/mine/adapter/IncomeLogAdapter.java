package com.belvilor.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belvilor.R;
import com.belvilor.base.BaseRecyclerAdapter;
import com.belvilor.base.BaseViewHolder;

import java.util.List;

/**
 * One row per income record; the screen sets a fixed row count and fetches no data.
 */
public class IncomeLogAdapter extends BaseRecyclerAdapter<Object> {

    /**
     * The row is inflated against the list but not attached. The list adds it itself, and the
     * parent still supplies the root's layout params.
     */
    @Override
    protected View createView(Context context, ViewGroup parent, int viewType) {
        // Built without a context, so the row is inflated from the list's own.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_income_log, parent, false);
    }

    @Override
    protected BaseViewHolder createViewHolder(View view) {
        // A plain holder is enough, since showDatas looks up no views.
        return new BaseViewHolder(view);
    }

    @Override
    protected void showDatas(BaseViewHolder holder, int position, List<Object> datas) {
        // The row shows its layout as it is.
    }
}
