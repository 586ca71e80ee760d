package com.belvilor.ui.mine.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.belvilor.bean.MerchantTypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of quotations per merchant type, titled with the type's name; pages are added as they
 * load.
 */
public class QuotationIntroducePagerAdapter extends PagerAdapter {
    private List<View> viewList = new ArrayList<>();
    private List<MerchantTypeBean> types = new ArrayList<>();

    public void addView(View view, MerchantTypeBean type) {
        viewList.add(view);
        types.add(type);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return viewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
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
        return types.get(position).catName;
    }
}
