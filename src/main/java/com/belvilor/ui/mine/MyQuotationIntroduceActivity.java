/*
 * Shows one quotation's details: a header filled from a MyQuotationBean passed in the launching
 * intent, and a tabbed pager with one list page per merchant type. initView reads the bean and the
 * stored user id, attaches an empty pager adapter, fills the header and then requests the merchant
 * types. For each type returned, a second request fetches that type's quotations. Each successful
 * reply inflates a list page and adds it to the pager as a tab. All requests run asynchronously,
 * so pages appear as replies arrive.
 */
package com.belvilor.ui.mine;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.belvilor.R;
import com.belvilor.base.BaseTitleBarActivity;
import com.belvilor.bean.MerchantTypeBean;
import com.belvilor.bean.MyQuotationBean;
import com.belvilor.rest.RestClient;
import com.belvilor.rest.resp.MerchantTypeResp;
import com.belvilor.rest.resp.QuotationIntroduceResp;
import com.belvilor.ui.mine.adapter.QuotationIntroduceAdapter;
import com.belvilor.ui.mine.adapter.QuotationIntroducePagerAdapter;
import com.belvilor.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class MyQuotationIntroduceActivity extends BaseTitleBarActivity {

    /**
     * Read from SPUtils under key userId with an empty-string default, and sent with every
     * request.
     */
    private String userId;
    @Bind({R.id.item_title})
    TextView itemTitle;
    @Bind({R.id.location})
    TextView location;
    @Bind({R.id.time})
    TextView time;
    @Bind({R.id.merchant_num})
    TextView merchantNum;
    @Bind({R.id.tab})
    TabLayout tab;
    @Bind({R.id.pager})
    ViewPager pager;

    private QuotationIntroducePagerAdapter pagerAdapter;
    public List<View> viewList;
    /**
     * Quotation passed under the extra key data; its id scopes both requests and each page
     * adapter.
     */
    private MyQuotationBean data;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_quotation_introduce;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("约单详情");
        hideRightButton();
        // Later steps dereference data, so the launching intent must carry a parcelable under the
        // key data or initHeader throws.
        data = getIntent().getParcelableExtra("data");
        userId = SPUtils.get(this, "userId", "").toString();

        viewList = new ArrayList<>();
        pagerAdapter = new QuotationIntroducePagerAdapter();
        // The adapter is attached before any page exists so that pages arriving later from the
        // callbacks can be added to it.
        pager.setAdapter(pagerAdapter);

        initHeader();

        // Runs after initHeader; both depend on data and userId having been read above.
        getMerchantType();
    }

    private void getMerchantType() {
        RestClient.getClient().getMerchantType(userId, data.id).enqueue(new Callback<MerchantTypeResp>() {
            @Override
            public void onResponse(Response<MerchantTypeResp> response, Retrofit retrofitInstance) {
                MerchantTypeResp resp = response.body();

                if (resp != null && resp.isOk()) {
                    // One getQuotationIntroduce request is enqueued per type, and all run in
                    // parallel. bean is final so each callback passes its own type to addView.
                    // With three types, three pages are added in whatever order the three replies
                    // come back, which need not match the order of resp.info.
                    for (final MerchantTypeBean bean : resp.info) {
                        RestClient.getClient().getQuotationIntroduce(userId, data.id, bean.typeId).enqueue(new Callback<QuotationIntroduceResp>() {
                            @Override
                            public void onResponse(Response<QuotationIntroduceResp> response, Retrofit retrofitInstance) {
                                QuotationIntroduceResp resp = response.body();
                                if (resp != null && resp.isOk()) {
                                    View view = LayoutInflater.from(MyQuotationIntroduceActivity.this).inflate(R.layout.single_listview, null);
                                    ListView listView = (ListView) view.findViewById(R.id.list);
                                    QuotationIntroduceAdapter adapter = new QuotationIntroduceAdapter(data.id);
                                    listView.setAdapter(adapter);
                                    adapter.setItems(resp.info);
                                    pagerAdapter.addView(view, bean);
                                    // Re-linking the tab layout after each added page rebuilds the
                                    // tabs from the pager adapter, so the new page gets its own
                                    // tab.
                                    tab.setupWithViewPager(pager);
                                } else {
                                    // resp is null when the body is missing; otherwise the
                                    // server's error text is shown. A failed type only loses its
                                    // own page.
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
                } else {
                    // When the type list fails, no page requests are sent and the pager stays
                    // empty.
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

    /**
     * Fills the header text views from data; the location and merchant count get fixed text
     * prefixes.
     */
    private void initHeader() {
        itemTitle.setText(data.itemTitle);
        location.setText("地点：" + data.location);
        time.setText(data.date);
        merchantNum.setText("报价商数：" + data.merchantQuantity);
    }
}
