/*
 * Feeds a ViewPager from a fixed list of views. Each page object is the view itself, and its tab
 * title is taken from titles at the same index. Pages are added to the pager when it shows them
 * and removed when it drops them.
 */
package com.belvilor.ui.common.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pages made of ready views, each with its tab title at the same position.
 */
public class MyPagerAdapter extends PagerAdapter {
    protected List<View> viewList;
    private String[] titles;

    public MyPagerAdapter(List<View> viewList, String[] titles) {
        this.viewList = viewList;
        // titles needs at least as many entries as viewList, or getPageTitle fails for the last
        // pages.
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return viewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page object is the view itself, so identity is the whole check.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(viewList.get(position));
        return viewList.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
