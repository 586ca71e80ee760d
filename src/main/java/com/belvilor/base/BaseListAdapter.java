package com.belvilor.base;

import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter whose row count is kept in itemCount, not read from datas.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {
    protected int itemCount;
    public List<T> datas;


    public BaseListAdapter(List<T> datas) {
        this.datas = datas;
    }

    public BaseListAdapter() {
        this.datas = new ArrayList<>();
    }

    /**
     * Reports itemCount, which only changes through setItemCount, addItems or setItems.
     */
    public int getCount() {
        return itemCount;
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 给viewHolder填充数据
     *
     * @param position 当前位置
     * @return 当前view
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseListViewHolder viewHolder;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // A null parent means the row's root layout params are not applied.
            convertView = inflater.inflate(getLayoutId(), null);
            viewHolder = getViewHolder(convertView);
            // The holder is stored in the tag so recycled rows skip inflation and view lookup.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (BaseListViewHolder) convertView.getTag();
        }
        viewHolder.bind(datas.get(position), position);
        return convertView;
    }

    /**
     * 创建ViewHolder（子类实现）
     *
     * @param convertView 当前view
     * @return 当前viewHolder
     */
    protected abstract BaseListViewHolder getViewHolder(View convertView);

    /**
     * 布局文件（子类实现）
     *
     * @return 返回布局文件
     */
    @LayoutRes
    protected abstract int getLayoutId();

    /**
     * Sets the count directly; it must not exceed datas.size(), or getView will read past the end.
     */
    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public void setItems(List items) {
        datas.clear();
        addItems(items);
    }

    /**
     * Keeps itemCount equal to the list size after adding.
     */
    public void addItems(List items) {
        datas.addAll(items);
        this.itemCount = datas.size();
        this.notifyDataSetChanged();
    }

}
