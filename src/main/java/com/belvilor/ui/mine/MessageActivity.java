/*
 * Shows the user's notices as a paged list that can be refreshed by pulling down and extended by
 * scrolling. A refresh resets PAGE_INDEX to 1 and replaces the list; load-more raises it and
 * appends. Pages hold 15 items. A shorter page turns load-more off, and a full page turns it back
 * on. Both paths go through getDatas, whose failure handler steps PAGE_INDEX back so that page is
 * asked for again.
 */
package com.belvilor.ui.mine;

import android.os.Bundle;
import android.view.View;

import butterknife.Bind;

import com.belvilor.R;
import com.belvilor.base.BaseTitleBarActivity;
import com.belvilor.rest.RestClient;
import com.belvilor.rest.resp.NoticeResp;
import com.belvilor.ui.mine.adapter.MessageAdapter;
import com.belvilor.utils.SPUtils;
import com.mcxiaoke.next.recycler.EndlessRecyclerView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import retrofit.Response;
import retrofit.Retrofit;

public class MessageActivity extends BaseTitleBarActivity {

    @Bind(R.id.msg_list)
    EndlessRecyclerView msgList;
    @Bind(R.id.pullToRefreshView)
    PtrClassicFrameLayout pullToRefreshView;

    /**
     * One-based page number; it goes back to 1 on refresh, goes up on each load-more and steps
     * back when a page fails.
     */
    int PAGE_INDEX = 1;
    /**
     * Created in initList; getDatas either replaces or appends its items.
     */
    MessageAdapter messageAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_message;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("消息");
        hideRightButton();
        // The adapter must exist before the first refresh, which initPull starts.
        initList();
        initPull();
    }


    private void initPull() {

        pullToRefreshView.setLastUpdateTimeRelateObject(this);
        // A mostly horizontal drag does not start a pull.
        pullToRefreshView.disableWhenHorizontalMove(true);

        pullToRefreshView.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull can start a refresh only when the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);

            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                PAGE_INDEX = 1;
                // Page 1 replaces the adapter's items instead of appending.
                getDatas(1);
            }
        });
        // The first load is posted 100 ms later rather than run during initView. autoRefresh then
        // triggers onRefreshBegin, which loads page 1.
        pullToRefreshView.postDelayed(new Runnable() {
            @Override
            public void run() {
                pullToRefreshView.autoRefresh();
            }
        }, 100);

    }

    private void getDatas(final int pageIndex) {
        // The user id comes from shared preferences, with "" when it is absent. The page size of
        // 15 must match the check below.
        RestClient.getClient().getNotice(SPUtils.get(this,"userId","").toString(),pageIndex,15).enqueue(new retrofit.Callback<NoticeResp>() {
            @Override
            public void onResponse(Response<NoticeResp> response, Retrofit retrofit) {
                NoticeResp resp = response.body();
                // Always ends the list's loading state first, whatever the reply holds.
                msgList.onComplete();
                if (resp == null){
                    // A missing body takes the failure path, which steps the page back and shows
                    // the toast.
                    onFailure(null);
                }else if (resp.isOk()){
                    // A page shorter than 15 is taken as the last one. For example, 15 items keep
                    // load-more on, while 7 items turn it off and show the no-more-data text.
                    if (resp.info.size()<15){
                        msgList.enable(false);
                        msgList.showText(getString(R.string.no_more_data));
                    }else {
                        msgList.enable(true);
                        msgList.showProgress();
                    }
                    if (pageIndex == 1){
                        messageAdapter.setItems(resp.info);
                    }else {
                        messageAdapter.addItems(resp.info);
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // The same page is asked for again by the next load-more.
                msgList.onComplete();
                // For example, a failed load-more for page 3 sets PAGE_INDEX to 2, so the next
                // load-more asks for 3 again. A failed refresh leaves it at 0, so load-more then
                // asks for page 1.
                PAGE_INDEX = pageIndex - 1;
                showToast("网络连接失败");
            }
        });
        // This runs as soon as the request is queued, before any reply, so the pull header closes
        // straight away.
        pullToRefreshView.refreshComplete();

    }

    private void initList() {
        messageAdapter = new MessageAdapter();
        msgList.setAdapter(messageAdapter);
        // Sets how near the end of the list, in items, load-more is triggered.
        msgList.setLoadMoreThreshold(3);
        msgList.setOnLoadMoreListener(new EndlessRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore(EndlessRecyclerView view) {
                // Goes up before the request, so page 2 is asked for after the first page. The
                // list asks for no more until the answer has come.
                getDatas(++PAGE_INDEX);
            }
        });

    }
}
