/*
 * Shows the user's quotation list page by page in an EndlessRecyclerView. initView reads the
 * stored userId and calls initList, which attaches the adapter and a load-more listener and
 * requests the first page. Each reply appends its items to the adapter and uses the item count to
 * decide whether the list may ask for more. PAGE_INDEX is the shared page cursor: the listener
 * advances it and failures roll it back.
 */
package com.belvilor.ui.mine;

import android.os.Bundle;

import butterknife.Bind;

import com.belvilor.R;
import com.belvilor.base.BaseTitleBarActivity;
import com.belvilor.rest.RestClient;
import com.belvilor.rest.resp.MyQuotationResp;
import com.belvilor.ui.mine.adapter.MyQuotationAdapter;
import com.belvilor.utils.SPUtils;
import com.belvilor.utils.ToastUtil;
import com.mcxiaoke.next.recycler.EndlessRecyclerView;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class MyQuotationActivity extends BaseTitleBarActivity {
    String userId;
    @Bind(R.id.my_quotation_list)
    EndlessRecyclerView myQuotationList;
    MyQuotationAdapter myQuotationAdapter;
    /**
     * 1-based number of the last page requested; the first request uses 1.
     */
    int PAGE_INDEX = 1;
    /**
     * Items per page; a reply with fewer items than this is treated as the last page.
     */
    int PAGE_SIZE = 15;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_quotation;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        userId = (String) SPUtils.get(this,"userId","");
        setTitle("我的约单");
        hideRightButton();
        initList();
    }

    private void initList(){
        myQuotationAdapter = new MyQuotationAdapter(this);
        myQuotationList.setAdapter(myQuotationAdapter);
        // The list calls onLoadMore as its end nears, using a threshold of 3.
        myQuotationList.setLoadMoreThreshold(3);
        myQuotationList.setOnLoadMoreListener(new EndlessRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore(EndlessRecyclerView recyclerView) {
                // The page number goes up before the request is sent; a failed page steps it back.
                getData(++PAGE_INDEX);
            }
        });
        getData(PAGE_INDEX);
    }

    /**
     * page is final so the callbacks can tell the first page, which is never rolled back, from
     * later ones.
     */
    private void getData(final int page){
        RestClient.getClient().getMyQuotation(userId,page,PAGE_SIZE).enqueue(new Callback<MyQuotationResp>() {
            @Override
            public void onResponse(Response<MyQuotationResp> response, Retrofit retrofit) {
                MyQuotationResp resp = response.body();
                // Loading is marked done when the reply is in; the reply then decides whether
                // more can load.
                myQuotationList.onComplete();
                if(resp != null && resp.isOk()){
                    myQuotationAdapter.addItems(resp.info);
                    // With PAGE_SIZE 15, a page of 9 items disables load-more and shows the
                    // no-more text, while a page of exactly 15 keeps it on, even if that page is
                    // the last one.
                    if (resp.info.size() < PAGE_SIZE) {
                        myQuotationList.enable(false);
                        myQuotationList.showText(getString(R.string.no_more_data));
                    } else {
                        myQuotationList.enable(true);
                        myQuotationList.showProgress();
                    }
                }else{
                    ToastUtil.showToast(MyQuotationActivity.this, resp == null ? "网络连接异常" : resp.getError());
                    // Rolling back makes the next load-more retry the same page; e.g. a failed
                    // page 3 returns PAGE_INDEX to 2, and the next increment asks for 3 again.
                    if (page > 1) {
                        PAGE_INDEX--;
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // onComplete also runs on failure, so the list leaves its loading state either
                // way.
                myQuotationList.onComplete();
                ToastUtil.showToast(MyQuotationActivity.this,"网络连接异常");
                if (page > 1) {
                    PAGE_INDEX--;
                }
            }
        });
    }
}
