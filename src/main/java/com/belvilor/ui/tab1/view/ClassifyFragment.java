/*
 * Shows the classify page: two four-column category grids (service and purchase), a row of hot
 * tags, two ad images and a button labelled with the saved region name. initView builds the
 * presenter with this fragment as its ClassifyView and creates the grid adapters. getDatas asks
 * the presenter to load a fixed category id, and the ClassifyView methods below fill the adapters,
 * tags and ads. Clicking a tag opens ListActivity with the tag as keyword; clicking an ad opens
 * AdWebActivity.
 */
package com.belvilor.ui.tab1.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belvilor.R;
import com.belvilor.base.BaseTitleBarFragment;
import com.belvilor.bean.ClassifyAdBean;
import com.belvilor.bean.ClassifyBean;
import com.belvilor.bean.ClassifyTagBean;
import com.belvilor.ui.common.activity.AdWebActivity;
import com.belvilor.ui.common.view.FullyGridLayoutManager;
import com.belvilor.ui.common.view.TipLayout;
import com.belvilor.ui.tab1.presenter.ClassifyPresenterImpl;
import com.belvilor.ui.tab1.view.adapter.ClassifyAdapter;
import com.belvilor.utils.SPUtils;

import java.util.List;

public class ClassifyFragment extends BaseTitleBarFragment implements ClassifyView {

    @Bind(R.id.wedding_service)
    RecyclerView weddingService;
    @Bind(R.id.ad1)
    SimpleDraweeView ad1;
    @Bind(R.id.ad2)
    SimpleDraweeView ad2;
    @Bind(R.id.wedding_purchase)
    RecyclerView weddingPurchase;
    @Bind(R.id.choose_city)
    Button chooseCity;
    @Bind(R.id.hot_tip)
    TipLayout hotTipLayout;
    private ClassifyAdapter serviceAdapter;
    private ClassifyAdapter purchaseAdapter;
    private ClassifyPresenterImpl presenter;


    public static ClassifyFragment newInstance() {
        ClassifyFragment fragment = new ClassifyFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_classify;
    }

    @Override
    protected void initView() {
        presenter = new ClassifyPresenterImpl(this, getContext());
        // initList creates the adapters that setupService and setupPurchase write to, so it must
        // run before either is called.
        initList();
        // Shows the value ChooseCityActivity saves under regionName, or an empty label when none
        // is stored.
        chooseCity.setText((CharSequence) SPUtils.get(getActivity(), "regionName", ""));
    }

    @Override
    public void getDatas() {
        //固定的分类id
        presenter.load(String.valueOf(138));
        // Ends the pull-to-refresh indicator right after load returns, independent of when the
        // setup methods run.
        pullToRefreshView.refreshComplete();
    }

    private void initList() {
        weddingService.setLayoutManager(new FullyGridLayoutManager(getActivity(), 4));
        serviceAdapter = new ClassifyAdapter(getActivity());
        weddingService.setAdapter(serviceAdapter);
        weddingPurchase.setLayoutManager(new FullyGridLayoutManager(getActivity(), 4));
        purchaseAdapter = new ClassifyAdapter(getActivity());
        weddingPurchase.setAdapter(purchaseAdapter);
    }

    @Override
    public void setupService(List<ClassifyBean> service) {
        // The item count is taken from the list size, so the list must not be null.
        serviceAdapter.setItemCount(service.size());
        serviceAdapter.setItems(service);
    }

    @Override
    public void setupPurchase(List<ClassifyBean> purchase) {
        purchaseAdapter.setItemCount(purchase.size());
        purchaseAdapter.setItems(purchase);
    }

    @Override
    public void setupTags(List<ClassifyTagBean> tag) {
        // Removing earlier tags keeps repeated loads from stacking duplicates; the click listener
        // is also replaced on each call.
        hotTipLayout.removeAllViews();
        for (int i = 0; i < tag.size(); i++) {
            hotTipLayout.addItem(tag.get(i).tagName);
        }

        hotTipLayout.setOnTipClickListener(new TipLayout.OnTipClickListener() {
            @Override
            public void onClick(String str) {
                Intent i = new Intent(getActivity(), ListActivity.class);
                i.putExtra("keyword", str);
                startActivity(i);
            }
        });
    }

    @Override
    public void setupRegionName(String regionName) {

    }

    @Override
    public void setupAd(final List<ClassifyAdBean> ad) {
        // Reads entries 0 and 1, so the list needs at least two ads or get throws
        // IndexOutOfBoundsException. The click handlers capture the same list for each ad's url
        // and name.
        ad1.setImageURI(Uri.parse(ad.get(0).image));
        ad1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(AdWebActivity.getCallingIntent(getActivity(), ad.get(0).url, ad.get(0).name));
            }
        });
        ad2.setImageURI(Uri.parse(ad.get(1).image));
        ad2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(AdWebActivity.getCallingIntent(getActivity(), ad.get(1).url, ad.get(1).name));
            }
        });
    }

}
