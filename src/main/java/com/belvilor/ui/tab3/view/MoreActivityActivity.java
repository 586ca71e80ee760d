/*
 * Loads the activity list page by page from RestClient.getMoreActivity. initView reads the saved
 * user and region, and initList wires the adapter and load-more trigger and then requests page 1.
 * Each successful reply appends its items. PAGE_INDEX is raised before a load-more request and
 * lowered again on any failure, so after a failure it points at the last page that was added.
 */
package com.belvilor.ui.tab3.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;

import butterknife.Bind;

import com.belvilor.R;
import com.belvilor.base.BaseTitleBarActivity;
import com.belvilor.rest.RestClient;
import com.belvilor.rest.resp.ActivityMoreResp;
import com.belvilor.ui.tab3.view.adapter.KingOfActivityAdapter;
import com.belvilor.utils.SPUtils;
import com.belvilor.utils.ToastUtil;
import com.mcxiaoke.next.recycler.EndlessRecyclerView;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * A paged activity list backed by an EndlessRecyclerView, for the saved region (138 when none is
 * saved).
 */
public class MoreActivityActivity extends BaseTitleBarActivity {

    @Bind(R.id.activity_list)
    EndlessRecyclerView activityList;

    KingOfActivityAdapter adapter;
    /**
     * Default region; initView passes it as the fallback when no regionId is saved.
     */
    String cityId = "138";
    String userId;
    int PAGE_INDEX = 1;
    int PAGE_SIZE = 15;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_more_king_of_activity;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("活动列表");
        hideRightButton();
        // Falls back to a single space when no user is saved.
        userId = (String) SPUtils.get(this, "userId", " ");
        cityId = (String) SPUtils.get(this, "regionId", cityId);
        Log.e("userId",userId);
        initList();
    }

    private void initList() {
        activityList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new KingOfActivityAdapter(this);
        activityList.setAdapter(adapter);
        // Sets the threshold of 3 items that the list uses for triggering load-more.
        activityList.setLoadMoreThreshold(3);
        activityList.setOnLoadMoreListener(new EndlessRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore(EndlessRecyclerView view) {
                // onComplete runs when the reply arrives, so no further load starts before then.
                getData(++PAGE_INDEX);
            }
        });
        getData(PAGE_INDEX);
    }

    public void getData(final int pageIndex) {
        RestClient.getClient().getMoreActivity(cityId, userId, pageIndex, PAGE_SIZE).enqueue(new Callback<ActivityMoreResp>() {
            @Override
            public void onResponse(Response<ActivityMoreResp> response, Retrofit retrofit) {
                ActivityMoreResp resp = response.body();
                // Called before the reply is checked so the load-more state resets on success and
                // failure alike.
                activityList.onComplete();
                if (resp != null && resp.isOk()) {
                    adapter.addItems(resp.info);
                    // A short page ends paging: with PAGE_SIZE 15, a page of 15 keeps load-more on
                    // with the progress footer, and a page of 9 disables it and shows the
                    // no-more-data text.
                    if (resp.info.size() < PAGE_SIZE) {
                        activityList.enable(false);
                        activityList.showText(getString(R.string.no_more_data));
                    } else {
                        activityList.enable(true);
                        activityList.showProgress();
                    }
                } else {
                    // The page was not added, so the next load-more asks for it again.
                    PAGE_INDEX--;
                    ToastUtil.showToast(MoreActivityActivity.this, resp == null ? "网络连接失败" : resp.getError());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                activityList.onComplete();
                // Same rollback as for an error reply: if page 1 fails, PAGE_INDEX drops to 0 and
                // the next load-more asks for page 1 again.
                PAGE_INDEX--;
                ToastUtil.showToast(MoreActivityActivity.this, "网络连接失败");
            }
        });
    }
}
