/*
 * Shows the tab: a RecyclerView whose adapter holds a home-data header and pages of merchant ads,
 * plus a button showing the located city. getDatas refreshes everything from the saved regionId,
 * starts location (asking for permission first if it is missing) and fetches the city list, and
 * the presenter answers through the BelviLorView methods. Paging runs on the static PAGE_INDEX:
 * setupAdList replaces items on page 1, appends later pages, and arms load-more only while pages
 * come back full.
 */
package com.belvilor.ui.tab3.view;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;

import butterknife.Bind;

import com.belvilor.R;
import com.belvilor.base.BaseHeaderFooterRecyclerAdapter;
import com.belvilor.base.BaseTitleBarFragment;
import com.belvilor.bean.HomeAdListBean;
import com.belvilor.rest.resp.HomeResp;
import com.belvilor.ui.tab3.presenter.BelviLorPresenterImpl;
import com.belvilor.ui.tab3.view.adapter.BelviLorAdapter;
import com.belvilor.utils.SPUtils;
import com.belvilor.utils.ToastUtil;

import java.util.List;

public class BelviLorFragment extends BaseTitleBarFragment implements BelviLorView {

    @Bind(R.id.content_layout)
    RecyclerView contentLayout;

    /**
     * Static, so the page counter is shared by every instance of this fragment; getDatas resets it
     * to 1.
     */
    public static int PAGE_INDEX = 1;
    public static int PAGE_SIZE = 15;
    private BelviLorAdapter homeAdListAdapter;
    private BelviLorPresenterImpl presenter;
    /**
     * Request code that routes the permission answer to the location case in
     * onRequestPermissionsResult.
     */
    private static final int MY_PERMISSION_REQUEST_LOCATION = 44;
    private String userId;
    private String regionId;

    @Bind(R.id.choose_city)
    Button chooseCity;

    public static BelviLorFragment newInstance() {
        BelviLorFragment fragment = new BelviLorFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_belvilor;
    }

    @Override
    protected void initView() {
        // A single space is the fallback when no userId has been saved.
        userId = (String) SPUtils.get(getActivity(), "userId", " ");
        presenter = new BelviLorPresenterImpl(this);
        contentLayout.setLayoutManager(new LinearLayoutManager(getActivity()));
        homeAdListAdapter = new BelviLorAdapter(getActivity());
        contentLayout.setAdapter(homeAdListAdapter);
    }

    @Override
    public void getDatas() {
        // Reset before the first request so setupAdList replaces the items instead of appending.
        PAGE_INDEX = 1;
        // The saved region, 138 when none is saved, serves this refresh and its later pages.
        regionId = (String) SPUtils.get(getActivity(), "regionId", "138");
        // Both requests use the region read just above; location finishes later, so a new location
        // only changes the saved regionId for the next refresh.
        presenter.load(regionId, userId);
        presenter.loadMerchantList(regionId, userId, PAGE_INDEX, PAGE_SIZE);

        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Asked through the fragment, so the result comes to onRequestPermissionsResult below.
            requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
                    MY_PERMISSION_REQUEST_LOCATION);
        } else {
            presenter.loadPosition(getActivity().getApplicationContext());
        }
        presenter.loadCityList(getContext());
        // Ends the pull-to-refresh indicator right away while the requests above are still running
        // and report later.
        pullToRefreshView.refreshComplete();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSION_REQUEST_LOCATION:
                // an interrupted request delivers an empty result array
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Only grantResults[0], the answer for ACCESS_COARSE_LOCATION as the first
                    // permission asked, decides here; the fine-location answer is not checked.
                    presenter.loadPosition(getActivity().getApplicationContext());
                } else {
                    showToast("Permission Denied");
                }
                return;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void setupHeader(final HomeResp.Home home) {
        homeAdListAdapter.setHeader(home);
    }


    @Override
    public void setupAdList(List<HomeAdListBean> adList) {
        // A short page means the server has no more: with PAGE_SIZE 15, a page of 15 re-arms
        // load-more and a page of 7 calls noMoreDate.
        if (adList.size() < PAGE_SIZE) {
            homeAdListAdapter.noMoreDate();
        } else {
            homeAdListAdapter.setOnLoadMoreListener(new BaseHeaderFooterRecyclerAdapter.OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    loadMoreAdList();
                }
            });
            homeAdListAdapter.loadComplete();
        }
        // Page 1 (a refresh) replaces the list, and any later page is appended.
        if (PAGE_INDEX == 1) {
            homeAdListAdapter.setItems(adList);
        } else {
            homeAdListAdapter.addItems(adList);
        }

    }

    @Override
    public void setupPosition(String regionName) {
        chooseCity.setText(regionName);
    }

    private void loadMoreAdList() {
        // PAGE_INDEX is raised before the request, so after page 1 has loaded the next request
        // asks for page 2.
        presenter.loadMerchantList(regionId, userId, ++PAGE_INDEX, PAGE_SIZE);
    }

    @Override
    public void onLoadFailure(String error) {
        ToastUtil.showToast(getActivity(), error);
    }

}
