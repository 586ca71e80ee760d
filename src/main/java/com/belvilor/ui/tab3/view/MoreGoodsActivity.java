/*
 * Shows a paged list of goods. initView reads the user and region from preferences, and initList
 * attaches the adapter and load-more listener and then requests the first page. Each reply handled
 * in getData appends its items and then either keeps loading on or shows the no-more-data text.
 * PAGE_INDEX is shared by the scroll listener, which increments it before each request, and both
 * callbacks, which decrement it when a page fails.
 */
package com.belvilor.ui.tab3.view;

import android.os.Bundle;

import butterknife.Bind;

import com.belvilor.R;
import com.belvilor.base.BaseTitleBarActivity;
import com.belvilor.rest.RestClient;
import com.belvilor.rest.resp.LikeMoreResp;
import com.belvilor.ui.tab3.view.adapter.MoreLikeAdapter;
import com.belvilor.utils.SPUtils;
import com.belvilor.utils.ToastUtil;
import com.mcxiaoke.next.recycler.EndlessRecyclerView;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * Screen that pages through a list of goods; the saved region (138 when none is saved) and the
 * user id are read from preferences.
 */
public class MoreGoodsActivity extends BaseTitleBarActivity {
    private String cityId = "138";
    private String userId;
    private MoreLikeAdapter adapter;
    private int PAGE_INDEX = 1;
    /**
     * A reply with fewer than this many items is taken as the last page; for example, pages of 15,
     * 15 and 7 items stop loading after page 3.
     */
    private int PAGE_SIZE = 15;
    /**
     * Holds the most recent reply; each response overwrites it, so it reflects only the latest
     * page.
     */
    public LikeMoreResp resp;

    @Bind(R.id.goods_list)
    EndlessRecyclerView goodsList;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_more_grass_you_like;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("服务列表");
        hideRightButton();
        // With no saved user id, requests are sent with a single space as the user id.
        userId = (String) SPUtils.get(this, "userId", " ");
        cityId = (String) SPUtils.get(this, "regionId", cityId);
        initList();
    }

    private void initList() {
        adapter = new MoreLikeAdapter();
        goodsList.setAdapter(adapter);
        goodsList.setLoadMoreThreshold(3);
        goodsList.setOnLoadMoreListener(new EndlessRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore(EndlessRecyclerView recyclerView) {
                // The counter moves before the request and is rolled back if the page fails, so
                // the next scroll asks for it again.
                getData(++PAGE_INDEX);
            }
        });
        // Only the first page is requested here; later pages come from onLoadMore.
        getData(PAGE_INDEX);
    }

    private void getData(int page_index) {
        RestClient.getClient().getMoreLike(cityId, userId, page_index, PAGE_SIZE)
                .enqueue(new Callback<LikeMoreResp>() {
                    @Override
                    public void onResponse(Response<LikeMoreResp> response, Retrofit retrofit) {
                        resp = response.body();
                        // Called when the reply arrives; this handler then decides whether
                        // loading stays enabled.
                        goodsList.onComplete();
                        if (resp != null && resp.isOk()) {
                            adapter.addItems(resp.info);
                            // A full page keeps loading enabled; a short page, including an empty
                            // one, disables it and shows the end text.
                            if (resp.info.size() < PAGE_SIZE) {
                                goodsList.enable(false);
                                goodsList.showText(getString(R.string.no_more_data));
                            } else {
                                goodsList.enable(true);
                                goodsList.showProgress();
                            }
                        } else {
                            PAGE_INDEX--;
                            ToastUtil.showToast(MoreGoodsActivity.this, resp == null ? "网络连接异常" : resp.getError());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // Ends the loading state on a transport failure too, so the list is not
                        // left waiting.
                        goodsList.onComplete();
                        PAGE_INDEX--;
                        ToastUtil.showToast(MoreGoodsActivity.this, "网络连接异常");
                    }
                });
    }

}
