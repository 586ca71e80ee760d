/*
 * Shows two tabbed pages, followed merchants and followed goods, each an endless-scrolling list
 * filled one page at a time from the REST client. initView reads the stored user id, builds the
 * pager and adapters, then requests page 1 of both lists. Each list's load-more listener bumps its
 * own counter and requests that page. Each response appends to that list's adapter and then either
 * stops further loading, when the page comes back short, or leaves loading on. The two lists share
 * only userId and PAGE_SIZE; each has its own counter, adapter, view and callback.
 */
package com.belvilor.ui.mine;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.Bind;

import com.belvilor.R;
import com.belvilor.base.BaseTitleBarActivity;
import com.belvilor.rest.RestClient;
import com.belvilor.rest.resp.MyCollectGoodsResp;
import com.belvilor.rest.resp.MyCollectMerchantResp;
import com.belvilor.ui.common.adapter.MyPagerAdapter;
import com.belvilor.ui.mine.adapter.AttentionGoodsAdapter;
import com.belvilor.ui.mine.adapter.AttentionMerchantAdapter;
import com.belvilor.utils.SPUtils;
import com.belvilor.utils.ToastUtil;
import com.mcxiaoke.next.recycler.EndlessRecyclerView;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class AttentionMerchantActivity extends BaseTitleBarActivity
{
    @Bind(R.id.tab_layout)
    TabLayout tabLayout;
    @Bind(R.id.view_pager)
    ViewPager viewPager;
    private View pagerMerchant;
    private View pagerGoods;
    /**
     * Both lists are created in initPager, and the request callbacks use them, so initPager must
     * run before either request is sent.
     */
    private EndlessRecyclerView merchantList;
    private EndlessRecyclerView goodList;

    private AttentionMerchantAdapter attentionMerchantAdapter;
    private AttentionGoodsAdapter attentionGoodsAdapter;

    /**
     * Page numbers start at 1 and go up with each load-more; a page that fails steps its counter
     * back, so the next load-more asks for it again.
     */
    private int MERCHANT_PAGE_INDEX = 1;
    private int GOOD_PAGE_INDEX = 1;
    /**
     * PAGE_SIZE is both the size asked for and the end-of-data test: with 15, a page of 9 items
     * ends loading, while a full page of 15 keeps it on, so a last page of exactly 15 costs one
     * more request that comes back short.
     */
    private int PAGE_SIZE = 15;

    private String userId;

    @Override
    public int getLayoutResId()
    {
        return R.layout.activity_attention_merchant;
    }

    @Override
    public void initView(Bundle savedInstanceState)
    {
        setTitle("我关注的商家");
        hideRightButton();
        // Read before any request, because both request methods send it.
        userId = (String) SPUtils.get(this, "userId", "");
        // Must come before the two loads, which use the lists and adapters set up here.
        initPager();
        getMyCollectMerchantData(MERCHANT_PAGE_INDEX);
        getMyCollectGoodsData(GOOD_PAGE_INDEX);
    }

    /**
     * 获取我关注的商家
     */
    private void getMyCollectMerchantData(final int pageIndex)
    {
        // The response is handled asynchronously; the list asks for no more until it arrives.
        RestClient.getClient().getMyCollectMerchant(userId, pageIndex, PAGE_SIZE).enqueue(new Callback<MyCollectMerchantResp>()
        {
            @Override
            public void onResponse(Response<MyCollectMerchantResp> response, Retrofit retrofit)
            {
                // A null body does not throw here; it falls to the else branch and is reported as
                // a connection failure.
                MyCollectMerchantResp resp = response.body();
                // Called before the result is checked, so the list leaves its loading state
                // whether the page succeeds or fails.
                merchantList.onComplete();
                if (resp != null && resp.isOk())
                {
                    attentionMerchantAdapter.addItems(resp.info);
                    // Fewer items than requested means the server has nothing after this page, so
                    // loading is switched off and the no-more-data text is shown instead of the
                    // progress footer.
                    if(resp.info.size() < PAGE_SIZE){
                        merchantList.enable(false);
                        merchantList.showText(getString(R.string.no_more_data));
                    }else{
                        merchantList.enable(true);
                        merchantList.showProgress();
                    }
                }
                else
                {
                    // The counter is set from the page that failed rather than decremented. If
                    // page 3 fails, the counter becomes 2, so the next load-more asks for page 3
                    // again.
                    MERCHANT_PAGE_INDEX = pageIndex - 1;
                    // A null body gets the generic connection-failure text; otherwise the server's
                    // own error is shown.
                    ToastUtil.showToast(AttentionMerchantActivity.this, resp == null ? "网络连接失败" : resp.getError());
                }
            }

            @Override
            public void onFailure(Throwable t)
            {
                // A transport failure also ends the loading state and rolls the counter back to
                // the page before the one that failed.
                merchantList.onComplete();
                MERCHANT_PAGE_INDEX = pageIndex - 1;
                ToastUtil.showToast(AttentionMerchantActivity.this, "网络连接失败");
            }
        });
    }

    /**
     * 获取我关注的商品
     */
    private void getMyCollectGoodsData(final int pageIndex)
    {
        // Mirrors the merchant request but uses goodList, attentionGoodsAdapter and
        // GOOD_PAGE_INDEX, so failures on one tab never move the other tab's counter.
        RestClient.getClient().getMyCollectGoods(userId, pageIndex, PAGE_SIZE).enqueue(new Callback<MyCollectGoodsResp>()
        {
            @Override
            public void onResponse(Response<MyCollectGoodsResp> response, Retrofit retrofit)
            {
                MyCollectGoodsResp resp = response.body();
                goodList.onComplete();
                if (resp != null && resp.isOk())
                {
                    attentionGoodsAdapter.addItems(resp.info);
                    if(resp.info.size() < PAGE_SIZE){
                        goodList.enable(false);
                        goodList.showText(getString(R.string.no_more_data));
                    }else{
                        goodList.enable(true);
                        goodList.showProgress();
                    }
                }
                else
                {
                    GOOD_PAGE_INDEX = pageIndex - 1;
                    ToastUtil.showToast(AttentionMerchantActivity.this, resp == null ? "网络连接失败" : resp.getError());
                }
            }

            @Override
            public void onFailure(Throwable t)
            {
                goodList.onComplete();
                GOOD_PAGE_INDEX = pageIndex - 1;
                ToastUtil.showToast(AttentionMerchantActivity.this, "网络连接失败");
            }
        });
    }

    private void initPager()
    {
        // The pages are inflated without a parent; the pager adapter below is what places them on
        // screen.
        pagerMerchant = LayoutInflater.from(this).inflate(R.layout.pager_collect_merchant, null);
        merchantList = (EndlessRecyclerView) pagerMerchant.findViewById(R.id.merchant_list);
        pagerGoods = LayoutInflater.from(this).inflate(R.layout.pager_collect_good, null);
        goodList = (EndlessRecyclerView) pagerGoods.findViewById(R.id.goods_list);
        List<View> viewList = new ArrayList<>();
        viewList.add(pagerMerchant);
        viewList.add(pagerGoods);

        // Titles are matched to the pages by position, so this order must follow viewList:
        // merchants first, goods second.
        String[] titles = {"我关注的商家", "我关注的商品"};

        MyPagerAdapter pagerAdapter = new MyPagerAdapter(viewList, titles);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        attentionMerchantAdapter = new AttentionMerchantAdapter(this);
        merchantList.setAdapter(attentionMerchantAdapter);
        merchantList.setLoadMoreThreshold(3);
        merchantList.setOnLoadMoreListener(new EndlessRecyclerView.OnLoadMoreListener()
        {
            @Override
            public void onLoadMore(EndlessRecyclerView view)
            {
                // The counter is incremented before the call, so the first load-more asks for page
                // 2. onComplete runs when the response arrives.
                getMyCollectMerchantData(++MERCHANT_PAGE_INDEX);
            }
        });

        attentionGoodsAdapter = new AttentionGoodsAdapter();
        goodList.setAdapter(attentionGoodsAdapter);
        goodList.setLoadMoreThreshold(3);
        goodList.setOnLoadMoreListener(new EndlessRecyclerView.OnLoadMoreListener()
        {
            @Override
            public void onLoadMore(EndlessRecyclerView view)
            {
                // The goods counter is bumped before the call, in the same way as the merchant
                // counter.
                getMyCollectGoodsData(++GOOD_PAGE_INDEX);
            }
        });
    }
}
