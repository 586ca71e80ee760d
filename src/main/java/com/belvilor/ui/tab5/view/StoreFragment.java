/*
 * Shows a paged shop list with a banner header in a RecyclerView, loading both from the REST
 * client. A refresh (getDatas) resets to page 1, reads the saved region and fires two independent
 * async requests. The banner call fills the adapter header, and the list call replaces or appends
 * goods. A full page installs a load-more listener that advances PAGE_INDEX and requests the next
 * page, while a short page tells the adapter there is no more. Server errors and network failures
 * show a toast.
 */
package com.belvilor.ui.tab5.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.belvilor.R;
import com.belvilor.base.BaseHeaderFooterRecyclerAdapter;
import com.belvilor.base.BaseTitleBarFragment;
import com.belvilor.rest.RestClient;
import com.belvilor.rest.resp.StoreBannerResp;
import com.belvilor.rest.resp.StoreListResp;
import com.belvilor.ui.tab5.view.adapter.StoreAdapter;
import com.belvilor.utils.SPUtils;
import com.belvilor.utils.ToastUtil;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 商城
 */

public class StoreFragment extends BaseTitleBarFragment {
    @Bind(R.id.store_list)
    RecyclerView storeList;
    private StoreAdapter storeListAdapter;
    /**
     * Page counter shared by getDatas and loadMore; 1 is the first page.
     */
    private int PAGE_INDEX =1;
    /**
     * Rows requested per page, also the threshold for paging: a reply of 15 items keeps load-more
     * on, and 14 or fewer marks the last page.
     */
    private  int PAGE_SIZE = 15;
    /**
     * The saved region, read at each refresh (138 when none is saved), so later pages keep it.
     */
    private String regionId;

    public static StoreFragment newInstance() {
        StoreFragment fragment = new StoreFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void getDatas() {
        // Back to the first page so the list callback replaces the items instead of appending.
        PAGE_INDEX =1;
        // Read before both requests because each of them sends regionId.
        regionId = (String) SPUtils.get(getActivity(), "regionId", "138");
        getBanner();
        getStoreList(PAGE_INDEX);
        // Called as soon as both requests are queued; it does not wait for their callbacks.
        pullToRefreshView.refreshComplete();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_store;
    }

    @Override
    protected void initView() {
        storeList.setLayoutManager(new LinearLayoutManager(getActivity()));
        storeListAdapter = new StoreAdapter(getActivity());
        storeList.setAdapter(storeListAdapter);
    }

    /**
     * index is captured so the callback knows whether this was page 1. The stored userId is sent,
     * or an empty string when none is saved.
     */
    private void getStoreList(final int index){
        RestClient.getClient().getStoreList(regionId, SPUtils.get(getActivity(), "userId", "").toString(),
                index,PAGE_SIZE,"").enqueue(new Callback<StoreListResp>() {
            @Override
            public void onResponse(Response<StoreListResp> response, Retrofit retrofit) {
                StoreListResp resp = response.body();
                if (resp != null && resp.isOk()){
                    // Each response re-decides paging, so the listener is set again on every full
                    // page.
                    if (resp.info.size()<PAGE_SIZE){
                        storeListAdapter.noMoreDate();
                    }else {
                        storeListAdapter.setOnLoadMoreListener(new BaseHeaderFooterRecyclerAdapter.OnLoadMoreListener() {
                            @Override
                            public void onLoadMore() {
                                loadMore();
                            }
                        });
                        storeListAdapter.loadComplete();
                    }
                    // Page 1 (a refresh) replaces the list; any later page appends to it.
                    if (index == 1) {

                        storeListAdapter.setItems(resp.info);
                    }else {
                        storeListAdapter.addItems(resp.info);
                    }
                }else {
                    // A null body gets the same fixed message as onFailure; otherwise the server's
                    // own error text is shown.
                    ToastUtil.showToast(getActivity(),resp == null ? "网络连接异常" : resp.getError());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                ToastUtil.showToast(getActivity(),"网络连接异常");
            }
        });
    }

    /**
     * Triggered only by the listener installed after a full page. It advances the shared counter
     * first, then requests that page.
     */
    private void loadMore(){
        PAGE_INDEX++;
        getStoreList(PAGE_INDEX);
    }

    private void getBanner(){
        RestClient.getClient().getStoreBanner(regionId, SPUtils.get(getActivity(), "userId", "").toString())
                .enqueue(new Callback<StoreBannerResp>() {
                    @Override
                    public void onResponse(Response<StoreBannerResp> response, Retrofit retrofit) {
                        StoreBannerResp resp = response.body();
                        if (resp != null && resp.isOk()){
                            // setHeader redraws the whole adapter so the header row rebinds with
                            // these banners.
                            storeListAdapter.setHeader(resp.info.banner);
                        }else {
                            ToastUtil.showToast(getActivity(),resp == null ? "网络连接异常" : resp.getError());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        ToastUtil.showToast(getActivity(),"网络连接异常");
                    }
                });
    }
}
