/*
 * Shows the user's orders on two swipeable pages, paid and unpaid, each an endless list loaded
 * fifteen at a time. initPager must run before any request, because the callbacks write into the
 * lists and adapters it creates. Each page keeps its own page counter: load-more increments it
 * before calling getData, and a failed reply steps it back so the next scroll asks for the same
 * page again. A reply shorter than PAGE_SIZE turns load-more off and shows the end-of-data text.
 */
package com.belvilor.ui.mine;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.Bind;

import com.belvilor.R;
import com.belvilor.base.BaseTitleBarActivity;
import com.belvilor.rest.RestClient;
import com.belvilor.rest.resp.MyOrderResp;
import com.belvilor.ui.common.adapter.MyPagerAdapter;
import com.belvilor.ui.mine.adapter.MyIndentAdapter;
import com.belvilor.utils.SPUtils;
import com.mcxiaoke.next.recycler.EndlessRecyclerView;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class MyIndentActivity extends BaseTitleBarActivity {
    @Bind(R.id.tab)
    android.support.design.widget.TabLayout tab;
    @Bind(R.id.pager)
    ViewPager viewPager;
    List<View> viewList;
    /**
     * Tab labels, in the same order as the pages in viewList: paid first, then unpaid.
     */
    String[] title ={"已付款","未付款"};
    EndlessRecyclerView paidList;
    EndlessRecyclerView unpaidList;
    MyIndentAdapter paidAdapter;
    MyIndentAdapter unpaidAdapter;
    /**
     * Last page requested for each list, starting at 1; load-more increments it before each
     * request.
     */
    int PAID_PAGE_INDEX=1;
    int UNPAID_PAGE_INDEX=1;
    int PAGE_SIZE=15;
    /**
     * Sent to the server as the order status filter; getData also uses it to pick the list and
     * adapter.
     */
    int PAID=1;//已付款
    int UNPAID=0;//未付款
    String userId;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_indent;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("我的订单");
        hideRightButton();
        initPager();
         userId = SPUtils.get(this,"userId","").toString();
        // Loads the first page of each list; the two requests run independently and may finish in
        // either order.
        getData(PAID_PAGE_INDEX,PAID);
        getData(PAID_PAGE_INDEX,UNPAID);

    }

    /**
     * Fetches one page for the list chosen by paid and appends it to that list's adapter; the
     * enable state set here decides whether scrolling can ask for more.
     */
    private void getData(final int page_index, final int paid) {

        RestClient
                .getClient()
                .getMyOrder(userId,paid,page_index,PAGE_SIZE)
                .enqueue(new Callback<MyOrderResp>() {

                    @Override
                    public void onResponse(Response<MyOrderResp> response, Retrofit retrofit) {
                        MyOrderResp resp = response.body();
                        // Loading is marked done when the reply is in, not when the request is sent.
                        (paid==PAID ? paidList : unpaidList).onComplete();
                        if(resp != null && resp.isOk())
                        {
                            if(paid==PAID)
                            {
                                paidAdapter.addItems(resp.info);
                                // Fewer items than PAGE_SIZE marks the last page, e.g. replies of
                                // 15 and then 7 items: the second reply disables load-more.
                                if(resp.info.size()<PAGE_SIZE)
                                {
                                    paidList.enable(false);
                                    paidList.showText(getString(R.string.no_more_data));
                                }
                                else
                                {
                                    // A full page keeps load-more on, so the next page is
                                    // requested as the scroll nears the end.
                                    paidList.enable(true);
                                    paidList.showProgress();
                                }
                            }
                            else
                            {
                                unpaidAdapter.addItems(resp.info);
                                if(resp.info.size()<PAGE_SIZE)
                                {
                                    unpaidList.enable(false);
                                    unpaidList.showText(getString(R.string.no_more_data));
                                }
                                else
                                {
                                    unpaidList.enable(true);
                                    unpaidList.showProgress();
                                }
                            }

                        }else
                        {
                            showToast(resp == null ? "网络连接异常" : resp.getError());
                            // An error reply is handled like a transport failure: a toast, then
                            // the page counter is rolled back.
                            stepBack(page_index, paid);
                        }

                    }

                    @Override
                    public void onFailure(Throwable t) {
                        (paid==PAID ? paidList : unpaidList).onComplete();
                        showToast("网络连接异常");
                        stepBack(page_index, paid);
                    }

                });
    }

    /**
     * Steps the list's page back after a failed load-more page, so it is asked again.
     */
    private void stepBack(int page_index, int paid) {
        // Page 1 is never rolled back because no increment preceded it; e.g. a failed page 3
        // leaves the counter at 2, and the next load-more asks for page 3 again.
        if (page_index > 1 && paid == PAID) {
            PAID_PAGE_INDEX--;
        } else if (page_index > 1) {
            UNPAID_PAGE_INDEX--;
        }
    }

    private void initPager() {
        viewList = new ArrayList<>();
        // Both pages use the same layout, each inflated separately, so each page has its own list
        // found by id list.
        View paidPage =  LayoutInflater.from(this).inflate(R.layout.single_endless_recyclerview,null);
        View unpaidPage =  LayoutInflater.from(this).inflate(R.layout.single_endless_recyclerview,null);
        viewList.add(paidPage);
        viewList.add(unpaidPage);
        viewPager.setAdapter(new MyPagerAdapter(viewList, title));
        tab.setupWithViewPager(viewPager);
        paidList = (EndlessRecyclerView) paidPage.findViewById(R.id.list);
        paidAdapter = new MyIndentAdapter(this);
        paidList.setAdapter(paidAdapter);
        // Only the paid list hides the cancel action.
        paidAdapter.hideCancel();
        paidList.setLoadMoreThreshold(3);
        paidList.setOnLoadMoreListener(new EndlessRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore(EndlessRecyclerView view) {
                // The pre-increment means the counter already holds the requested page when
                // getData runs, which stepBack relies on to undo it.
                getData(++PAID_PAGE_INDEX,PAID);
            }
        });
        unpaidList = (EndlessRecyclerView) unpaidPage.findViewById(R.id.list);
        unpaidAdapter = new MyIndentAdapter(this);
        unpaidList.setAdapter(unpaidAdapter);
        unpaidList.setLoadMoreThreshold(3);
        unpaidList.setOnLoadMoreListener(new EndlessRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore(EndlessRecyclerView view) {
                getData(++UNPAID_PAGE_INDEX,UNPAID);
            }
        });
    }
}
