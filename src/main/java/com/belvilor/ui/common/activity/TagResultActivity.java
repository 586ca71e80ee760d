/*
 * Shows a paged list of results for a tag title passed in the launching intent. The list holds
 * either honeymoon items or wedding-photo shooting places, chosen by the intent's type extra.
 * initView picks an adapter and asks for the first page. Each request goes through RestClient with
 * the region and user ids read from SPUtils, and its callback appends the returned items.
 * PAGE_INDEX is shared by the load-more listeners and the callbacks: it is incremented before each
 * further request. A page shorter than PAGE_SIZE ends paging.
 */
package com.belvilor.ui.common.activity;

import android.os.Bundle;
import android.util.Log;

import butterknife.Bind;

import com.belvilor.R;
import com.belvilor.base.BaseHeaderFooterRecyclerAdapter;
import com.belvilor.base.BaseTitleBarActivity;
import com.belvilor.rest.RestClient;
import com.belvilor.rest.resp.HoneymoonListResp;
import com.belvilor.rest.resp.ShootingPlaceMoreResp;
import com.belvilor.ui.tab2.view.adapter.MoreShootingPlaceAdapter;
import com.belvilor.ui.tab4.view.adapter.HoneymoonAdapter;
import com.belvilor.utils.SPUtils;
import com.mcxiaoke.next.recycler.EndlessRecyclerView;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class TagResultActivity extends BaseTitleBarActivity {


    /**
     * Keys for the intent extras; the type extra is compared by equals against the two TYPE_
     * values below.
     */
    public static String TITLE = "title";
    public static String TYPE = "type";
    public static String TYPE_HONEYMOON = "0";
    public static String TYPE_WEDDING_PHOTO = "1";
    String title;
    @Bind(R.id.result_list)
    EndlessRecyclerView resultList;
    HoneymoonAdapter honeymoonAdapter;
    MoreShootingPlaceAdapter weddingPhotoAdapter;
    BaseHeaderFooterRecyclerAdapter adapter;
    /**
     * Next page to request, starting at 1, so the first request asks for page 1.
     */
    int PAGE_INDEX = 1;
    int PAGE_SIZE = 15;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_tag_result;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        hideRightButton();

        title = getIntent().getStringExtra(TITLE);
        setTitle(title);

        // The intent must carry the TYPE extra, or equals is called on null. A value other than
        // the two constants leaves the list with no adapter and no request.
        if (getIntent().getStringExtra(TYPE).equals(TYPE_HONEYMOON)) {
            // Kept in the general adapter field, which getHoneymoonData appends to and gives its
            // load-more listener.
            adapter = new HoneymoonAdapter(this);
            adapter.hideHeader();
            resultList.setAdapter(adapter);

            resultList.showEmpty();

            getHoneymoonData(title, PAGE_INDEX);
        } else if (getIntent().getStringExtra(TYPE).equals(TYPE_WEDDING_PHOTO)) {
            weddingPhotoAdapter = new MoreShootingPlaceAdapter(this);
            resultList.setAdapter(weddingPhotoAdapter);
            resultList.setAdapter(weddingPhotoAdapter);
            resultList.setLoadMoreThreshold(3);
            resultList.setOnLoadMoreListener(new EndlessRecyclerView.OnLoadMoreListener() {
                @Override
                public void onLoadMore(EndlessRecyclerView view) {

                    // The pre-increment sends the next page, for example 1 becomes 2 before the
                    // call, and leaves PAGE_INDEX at the page just requested.
                    getShootPlace(title, ++PAGE_INDEX);

                }
            });
            getShootPlace(title, PAGE_INDEX);
        }
    }

    private void getShootPlace(final String title, final int pageIndex) {

        RestClient.getClient().getMoreShootingPlace(
                SPUtils.get(this, "regionId", "").toString(),
                (String) SPUtils.get(this, "userId", " "),
                pageIndex,
                PAGE_SIZE,
                title)
                .enqueue(new Callback<ShootingPlaceMoreResp>() {
            @Override
            public void onResponse(Response<ShootingPlaceMoreResp> response, Retrofit retrofit) {
                ShootingPlaceMoreResp resp = response.body();
                // Ends the list's loading state before the body is checked, so it is cleared
                // whether or not the page is usable.
                resultList.onComplete();
                if (resp != null && resp.isOk()) {
                    weddingPhotoAdapter.addItems(resp.info);
                    // With PAGE_SIZE 15, a page of 9 items shows the no-more-data text and
                    // disables load-more. A page of exactly 15 keeps the progress footer and
                    // leaves load-more on.
                    if (resp.info.size() < PAGE_SIZE) {
                        resultList.showText(getString(R.string.no_more_data));
                        resultList.enable(false);
                    } else {
                        resultList.showProgress();
                        resultList.enable(true);
                    }

                } else {
                    // The page was not added, so the next load-more asks for it again.
                    PAGE_INDEX--;
                    showToast(resp == null ? "网络连接异常" : resp.getError());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                resultList.onComplete();
                // Rolls back the increment made for this request, so the next load-more asks for
                // the same page again.
                PAGE_INDEX--;
                showToast("网络连接异常");
                Log.e("onFailure", String.valueOf(t.getMessage()));
            }
        });
    }

    private void getHoneymoonData(final String title, final int index) {
        RestClient.getClient().getHoneymoonList(
                SPUtils.get(this, "regionId", "").toString(),
                SPUtils.get(this, "userId", "").toString(),
                index,
                PAGE_SIZE,
                title
        )

                .enqueue(new Callback<HoneymoonListResp>() {
            @Override
            public void onResponse(Response<HoneymoonListResp> response, Retrofit retrofit) {
                HoneymoonListResp resp = response.body();
                if (resp != null && resp.isOk()) {
                    // Pages are appended, so the adapter grows by one page per successful call.
                    adapter.addItems(resp.info);
                    if (resp.info.size() < PAGE_SIZE) {
                        adapter.noMoreDate();

                    } else {
                        // The listener is only set once a full page has arrived, and it is set
                        // again after every full page. Each trigger increments PAGE_INDEX and
                        // requests that page with the same title.
                        adapter.setOnLoadMoreListener(new BaseHeaderFooterRecyclerAdapter.OnLoadMoreListener() {
                            @Override
                            public void onLoadMore() {
                                getHoneymoonData(title, ++PAGE_INDEX);
                            }
                        });
                        adapter.loadComplete();
                    }

                } else {
                    showToast(resp == null ? "网络连接异常" : resp.getError());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                showToast("网络连接异常");
                Log.e("onFailure", String.valueOf(t.getMessage()));
            }
        });
    }

}
