/*
 * Wedding-photo tab fragment that shows a header and a paged list of shared photos in one
 * RecyclerView. WeddingPhotoPresenterImpl calls back into it through the WeddingPhotoView methods.
 * getDatas resets to page 1 and asks the presenter for both the header and the first share page.
 * setupWeddingPhotoShare replaces the list on page 1 and appends on later pages. It arms load-more
 * only when a full page arrives. initView must run before getDatas, because getDatas uses the
 * presenter that initView creates.
 */
package com.belvilor.ui.tab2.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.belvilor.R;
import com.belvilor.base.BaseHeaderFooterRecyclerAdapter;
import com.belvilor.base.BaseTitleBarFragment;
import com.belvilor.bean.WeddingPhotoShareBean;
import com.belvilor.rest.resp.WeddingPhotoResp;
import com.belvilor.ui.tab2.presenter.WeddingPhotoPresenterImpl;
import com.belvilor.ui.tab2.view.adapter.WeddingPhotoAdapter;
import com.belvilor.utils.SPUtils;
import com.belvilor.utils.ToastUtil;

import java.util.List;

public class WeddingPhotoFragment extends BaseTitleBarFragment implements WeddingPhotoView {


    @Bind(R.id.share_layout)
    RecyclerView shareLayout;
    private WeddingPhotoAdapter weddingPhotoAdapter;
    private WeddingPhotoPresenterImpl presenter;
    int pageSize = 15;
    int pageIndex = 1;
    private String regionId;

    /**
     * The fragment is given an empty argument Bundle.
     */
    public static WeddingPhotoFragment newInstance() {
        WeddingPhotoFragment fragment = new WeddingPhotoFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void getDatas() {
        // Resetting to 1 makes the next share reply replace the list instead of appending to it.
        pageIndex = 1;
        // The saved region, 138 when none is saved, serves this refresh and its later pages.
        regionId = (String) SPUtils.get(getContext(), "regionId", "138");
        presenter.loadWeddingPhotoHomeData(regionId, String.valueOf(SPUtils.get(getContext(), "userId", " ")));
        presenter.loadWeddingPhotoShare(regionId, pageIndex, pageSize);
        // The refresh indicator is ended as soon as the two presenter calls return, not when their
        // replies are handled.
        pullToRefreshView.refreshComplete();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_weddingphoto;
    }

    @Override
    protected void initView() {
        presenter = new WeddingPhotoPresenterImpl(this);
        shareLayout.setLayoutManager(new LinearLayoutManager(getActivity()));
        weddingPhotoAdapter = new WeddingPhotoAdapter(getActivity());
        shareLayout.setAdapter(weddingPhotoAdapter);
        // The city label shows the saved regionName, or empty text when none is saved.
        chooseCity.setText((CharSequence) SPUtils.get(getActivity(), "regionName", ""));
    }

    @Override
    public void setupHeader(WeddingPhotoResp.WeddingPhotoBean data) {
        weddingPhotoAdapter.setHeader(data);
    }

    @Override
    public void setupWeddingPhotoShare(List<WeddingPhotoShareBean> shares) {
        // For example, 15 shares re-arm load-more and end the footer's loading state, while 7
        // shares mark the last page. The listener is set again after every full page.
        if (shares.size() < pageSize) {
            weddingPhotoAdapter.noMoreDate();
        } else {
            weddingPhotoAdapter.setOnLoadMoreListener(new BaseHeaderFooterRecyclerAdapter.OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    loadMore();
                }
            });
            weddingPhotoAdapter.loadComplete();
        }
        // The choice depends on pageIndex at the moment the reply is handled, which is 1 right
        // after a refresh.
        if (pageIndex == 1) {
            weddingPhotoAdapter.setItems(shares);
        } else {
            weddingPhotoAdapter.addItems(shares);
        }
    }

    private void loadMore() {
        // pageIndex advances before the reply arrives; onLoadFailure steps it back if the request
        // fails.
        pageIndex++;
        presenter.loadWeddingPhotoShare(regionId, pageIndex, pageSize);
    }

    @Override
    public void onLoadFailure(String error) {
        ToastUtil.showToast(getActivity(), error);
        // A failed load-more page is asked again on the next tap.
        if (pageIndex > 1) {
            // Failures on page 1 skip this block, so pageIndex never drops below 1 and the list is
            // left as it was.
            pageIndex--;
            weddingPhotoAdapter.loadComplete();
        }
    }
}
