package com.belvilor.ui.mine.adapter;

import android.view.View;

import com.belvilor.bean.MerchantTypeBean;
import com.belvilor.ui.common.adapter.MyPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of quotations per merchant type, titled with the type's name; pages are added as they
 * load.
 */
public class QuotationIntroducePagerAdapter extends MyPagerAdapter {
    private List<MerchantTypeBean> types = new ArrayList<>();

    public QuotationIntroducePagerAdapter() {
        // Starts with no pages. addView fills the base's viewList.
        super(new ArrayList<View>(), null);
    }

    public void addView(View view, MerchantTypeBean type) {
        // View and type are added together, so a page's position indexes its title.
        viewList.add(view);
        types.add(type);
        notifyDataSetChanged();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Valid only for positions below the number of pages added.
        return types.get(position).catName;
    }
}
