/*
 * Skeleton for list screens. initView only calls initList, which is empty here, and getLayoutResId
 * returns 0. Subclasses supply the adapter, the load-more switch and the click, refresh and
 * load-more hooks.
 */
package com.belvilor.base;

import android.os.Bundle;

public abstract class BaseListActivity extends BaseActivity {
    protected BaseListAdapter adapter;

    @Override
    public int getLayoutResId() {
        return 0;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initList();
    }

    protected void initList() {

    }

    //是否开启上拉加载更多的功能
    protected abstract boolean canLoadMore();
    //设置Adapter
    protected abstract BaseListAdapter getListAdapter();
    //item点击事件
    protected abstract void onItemClick(int position);
    //刷新时
    protected abstract void onRefresh();
    //加载更多时
    protected abstract void onLoadMore();


}
