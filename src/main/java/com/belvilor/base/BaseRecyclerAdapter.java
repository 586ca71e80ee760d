/*
 * RecyclerView adapter that keeps rows in datas but reports itemCount as the row count. Subclasses
 * supply createView, createViewHolder and showDatas. onCreateViewHolder chains the first two, and
 * onBindViewHolder hands showDatas the whole list with the position.
 */
package com.belvilor.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

	/**
	 * Starts at -1 and is set only by setItemCount, addItems, setItems or removeItem; setItemCount
	 * can make it differ from datas.size().
	 */
	public int itemCount = -1;
	public List<T> datas = new ArrayList<>();
	public Context context;

	public BaseRecyclerAdapter(){}

	public BaseRecyclerAdapter(Context context) {
		this.context = context;
	}

	@Override
	public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = createView(context, parent, viewType);
		return createViewHolder(view);
	}

	@Override
	public void onBindViewHolder(BaseViewHolder holder, int position) {
		showDatas(holder, position, datas);
	}

	@Override
	public int getItemCount() {
		return itemCount;
    }
    public void setItemCount(int itemCount)
    {
        this.itemCount = itemCount;
    }

    public void setItems(List<T> list) {
        datas.clear();
        addItems(list);
    }

    public void addItems(List<T> list) {
        datas.addAll(list);
        itemCount = datas.size();
		notifyDataSetChanged();
	}

    /**
     * Notifies the removed position and rebinds the rows after it, so each keeps its own position.
     */
    public void removeItem(int pos){
        datas.remove(pos);
        itemCount = datas.size();
        notifyItemRemoved(pos);
        // Example: with 5 rows, removing position 1 leaves itemCount 4 and rebinds positions 1 to
        // 3, a count of 3.
        notifyItemRangeChanged(pos, itemCount - pos);
    }

	protected abstract View createView(Context context, ViewGroup parent, int viewType);

	protected abstract BaseViewHolder createViewHolder(View view);

	protected abstract void showDatas(BaseViewHolder baseViewHolder, int position, List<T> datas);

}
