/*
 * Shows an endlessly scrolling list of shooting bases for the saved region, fetched PAGE_SIZE
 * items at a time through RestClient. initList builds the adapter, hooks the load-more listener
 * and requests page 1. Every later load-more bumps PAGE_INDEX and requests that page. The
 * callbacks in getData append each reply and stop further loading once a short page arrives. On
 * any error they show a toast and roll PAGE_INDEX back, so the same page is requested next time.
 */
package com.belvilor.ui.tab2.view;

import android.os.Bundle;

import butterknife.Bind;

import com.belvilor.R;
import com.belvilor.base.BaseTitleBarActivity;
import com.belvilor.rest.RestClient;
import com.belvilor.rest.resp.ShootingPlaceMoreResp;
import com.belvilor.ui.tab2.view.adapter.MoreShootingPlaceAdapter;
import com.belvilor.utils.SPUtils;
import com.belvilor.utils.ToastUtil;
import com.mcxiaoke.next.recycler.EndlessRecyclerView;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class MoreShootingPlaceActivity extends BaseTitleBarActivity {

    @Bind(R.id.more_merchant_list)
    EndlessRecyclerView moreMerchantList;
    MoreShootingPlaceAdapter adapter;

    /**
     * One-based page number; the list is never reset, and a page that fails is asked again.
     */
    int PAGE_INDEX = 1;
    /**
     * PAGE_SIZE sets the page length for each request and is also the test for the last page: a
     * shorter reply ends loading.
     */
    int PAGE_SIZE = 15;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_more_shooting_place;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("婚拍基地");
        hideRightButton();
        initList();
    }


    private void initList() {
        adapter = new MoreShootingPlaceAdapter(this);
        moreMerchantList.setAdapter(adapter);
        moreMerchantList.setLoadMoreThreshold(3);
        moreMerchantList.setOnLoadMoreListener(new EndlessRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore(EndlessRecyclerView view) {
                // Advances the page before the request returns; a failed request steps it back.
                PAGE_INDEX++;
                getData(PAGE_INDEX);
            }
        });

        // Only the first page is requested here; every later page is requested from the load-more
        // listener.
        getData(PAGE_INDEX);
    }


    private void getData(final int pageIndex) {
        // The region falls back to "138" and the user id falls back to a single space when nothing
        // is saved. The final argument is always an empty string.
        RestClient.getClient().getMoreShootingPlace((String) SPUtils.get(this, "regionId", "138"), (String) SPUtils.get(this, "userId", " "), pageIndex, PAGE_SIZE, "").enqueue(new Callback<ShootingPlaceMoreResp>() {
            @Override
            public void onResponse(Response<ShootingPlaceMoreResp> response, Retrofit retrofit) {
                ShootingPlaceMoreResp resp = response.body();
                // Loading is marked done when the reply is in, not when the request is sent.
                moreMerchantList.onComplete();
                if (resp != null && resp.isOk()) {
                    adapter.addItems(resp.info);
                    // For example, a reply with 15 items keeps the list enabled for another page,
                    // while a reply with 9 items shows the no-more-data text and disables loading.
                    if (resp.info.size() < PAGE_SIZE) {
                        moreMerchantList.showText(getString(R.string.no_more_data));
                        moreMerchantList.enable(false);
                    } else {
                        moreMerchantList.showProgress();
                        moreMerchantList.enable(true);
                    }
                } else {
                    ToastUtil.showToast(MoreShootingPlaceActivity.this, resp == null ? "网络连接异常" : resp.getError());
                    // pageIndex is the page this request was made for. Page 1 is never stepped
                    // back, so PAGE_INDEX stays at 1 or above.
                    if (pageIndex > 1) {
                        PAGE_INDEX--;
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // A transport failure follows the same path as an error reply, except that it
                // always shows the generic network message.
                moreMerchantList.onComplete();
                ToastUtil.showToast(MoreShootingPlaceActivity.this, "网络连接异常");
                if (pageIndex > 1) {
                    PAGE_INDEX--;
                }
            }
        });
    }
}
