/*
 * Shows the honeymoon header and resort list in a RecyclerView and pages through the list as the
 * user scrolls. initView creates the presenter and adapter. getDatas resets to page 1 and asks the
 * presenter to load with the saved region and user. The presenter then calls back into
 * setupHeader, setupResortList or onFailure. PAGE_INDEX lives here: setupResortList reads it to
 * replace or append, and loadMore advances it before asking for the next page.
 */
package com.belvilor.ui.tab4.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.belvilor.R;
import com.belvilor.base.BaseHeaderFooterRecyclerAdapter;
import com.belvilor.base.BaseTitleBarFragment;
import com.belvilor.bean.BannerBean;
import com.belvilor.bean.HoneymoonListBean;
import com.belvilor.rest.resp.HoneymoonResp;
import com.belvilor.ui.tab4.presenter.HoneymoonPresenter;
import com.belvilor.ui.tab4.presenter.HoneymoonPresenterImpl;
import com.belvilor.ui.tab4.view.adapter.HoneymoonAdapter;
import com.belvilor.utils.SPUtils;
import com.belvilor.utils.ToastUtil;

import java.util.List;

public class HoneymoonFragment extends BaseTitleBarFragment implements HoneymoonView {
    int PAGE_SIZE = 15;
    int PAGE_INDEX = 1;
    @Bind(R.id.resort_layout)
    RecyclerView resortLayout;
    HoneymoonAdapter resortAdapter;

    List<BannerBean> bannerBeanList;

    HoneymoonPresenter presenter;

    public static HoneymoonFragment newInstance() {
        HoneymoonFragment fragment = new HoneymoonFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void getDatas() {
        PAGE_INDEX =1;
        // The saved region, 138 when none is saved. If no user id is saved, a single space is sent
        // as the uid.
        presenter.load((String) SPUtils.get(getActivity(),"regionId","138"),(String) SPUtils.get(getActivity(),"userId"," "));
        // Called right after the requests are queued, so the pull-to-refresh indicator stops
        // before any data arrives.
        pullToRefreshView.refreshComplete();

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_honeymoon;
    }

    @Override
    protected void initView() {

        presenter = new HoneymoonPresenterImpl(this);

        resortLayout.setLayoutManager(new LinearLayoutManager(getActivity()));
        resortAdapter = new HoneymoonAdapter(getActivity());
        resortLayout.setAdapter(resortAdapter);

        // chooseCity comes from the title bar base class and shows the saved region name, or
        // nothing if none is saved.
        chooseCity.setText((CharSequence)SPUtils.get(getActivity(),"regionName",""));
    }

    @Override
    public void setupHeader(HoneymoonResp.Honeymoon honeymoon) {
        resortAdapter.setHeader(honeymoon);
    }

    @Override
    public void setupResortList(List<HoneymoonListBean> beanList) {
        // With 15 per page, a reply of 9 items ends paging, while a full 15 arms the load-more
        // listener so that scrolling asks for the next page.
        if (beanList.size() < PAGE_SIZE) {
            resortAdapter.noMoreDate();
        } else {
            resortAdapter.setOnLoadMoreListener(new BaseHeaderFooterRecyclerAdapter.OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    loadMore();
                }
            });
            resortAdapter.loadComplete();
        }

        // Page 1 replaces the items so a refresh drops the old rows; later pages are appended.
        if (PAGE_INDEX == 1)
            resortAdapter.setItems(beanList);
        else
            resortAdapter.addItems(beanList);
    }

    private void loadMore() {
        // Pre-increment: after a refresh the counter is already 2 when the second page is
        // requested, so its reply is appended.
        presenter.loadMore(++PAGE_INDEX);

    }


    @Override
    public void onFailure(String msg) {
        ToastUtil.showToast(getActivity(), msg);
    }


}
