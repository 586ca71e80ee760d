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
    String[] title ={"已付款","未付款"};
    EndlessRecyclerView recyclerView1;
    EndlessRecyclerView recyclerView2;
    MyIndentAdapter adapter1;
    MyIndentAdapter adapter2;
    int PAGE_INDEX1=1;
    int PAGE_INDEX2=1;
    int PAGE_SIZE=15;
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
        getData(PAGE_INDEX1,PAID);
        getData(PAGE_INDEX1,UNPAID);

    }

    private void getData(final int page_index, final int paid) {

        RestClient
                .getClient()
                .getMyOrder(userId,paid,page_index,PAGE_SIZE)
                .enqueue(new Callback<MyOrderResp>() {

                    @Override
                    public void onResponse(Response<MyOrderResp> response, Retrofit retrofit) {
                        MyOrderResp resp = response.body();
                        // Loading is marked done when the reply is in, not when the request is sent.
                        (paid==PAID ? recyclerView1 : recyclerView2).onComplete();
                        if(resp != null && resp.isOk())
                        {
                            if(paid==PAID)
                            {
                                adapter1.addItems(resp.info);
                                if(resp.info.size()<PAGE_SIZE)
                                {
                                    recyclerView1.enable(false);
                                    recyclerView1.showText(getString(R.string.no_more_data));
                                }
                                else
                                {
                                    recyclerView1.enable(true);
                                    recyclerView1.showProgress();
                                }
                            }
                            else
                            {
                                adapter2.addItems(resp.info);
                                if(resp.info.size()<PAGE_SIZE)
                                {
                                    recyclerView2.enable(false);
                                    recyclerView2.showText(getString(R.string.no_more_data));
                                }
                                else
                                {
                                    recyclerView2.enable(true);
                                    recyclerView2.showProgress();
                                }
                            }

                        }else
                        {
                            showToast(resp == null ? "网络连接异常" : resp.getError());
                            stepBack(page_index, paid);
                        }

                    }

                    @Override
                    public void onFailure(Throwable t) {
                        (paid==PAID ? recyclerView1 : recyclerView2).onComplete();
                        showToast("网络连接异常");
                        stepBack(page_index, paid);
                    }

                });
    }

    /**
     * Steps the list's page back after a failed load-more page, so it is asked again.
     */
    private void stepBack(int page_index, int paid) {
        if (page_index > 1 && paid == PAID) {
            PAGE_INDEX1--;
        } else if (page_index > 1) {
            PAGE_INDEX2--;
        }
    }

    private void initPager() {
        viewList = new ArrayList<>();
        View pager1 =  LayoutInflater.from(this).inflate(R.layout.single_endless_recyclerview,null);
        View pager2 =  LayoutInflater.from(this).inflate(R.layout.single_endless_recyclerview,null);
        viewList.add(pager1);
        viewList.add(pager2);
        viewPager.setAdapter(new MyPagerAdapter(viewList, title));
        tab.setupWithViewPager(viewPager);
        recyclerView1 = (EndlessRecyclerView) pager1.findViewById(R.id.list);
        adapter1 = new MyIndentAdapter(this);
        recyclerView1.setAdapter(adapter1);
        adapter1.hideCancel();
        recyclerView1.setLoadMoreThreshold(3);
        recyclerView1.setOnLoadMoreListener(new EndlessRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore(EndlessRecyclerView view) {
                getData(++PAGE_INDEX1,PAID);
            }
        });
        recyclerView2 = (EndlessRecyclerView) pager2.findViewById(R.id.list);
        adapter2 = new MyIndentAdapter(this);
        recyclerView2.setAdapter(adapter2);
        recyclerView2.setLoadMoreThreshold(3);
        recyclerView2.setOnLoadMoreListener(new EndlessRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore(EndlessRecyclerView view) {
                getData(++PAGE_INDEX2,UNPAID);
            }
        });
    }
}
