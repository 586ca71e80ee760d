/*
 * Shows one case. On start it reads the case and supplier ids from the launching intent and the
 * user and region ids from preferences, fetches the case detail, then fills in the merchant logo
 * and name, sets the follow label and loads the case page into a WebView. Tapping the follow label
 * or the title bar's right button needs a stored userId; without one it opens LoginActivity, and
 * with one it sends a follow or share request. Tapping the store link opens MerchantStoreActivity
 * for the same supplier. Every request is asynchronous and reports a transport failure with a
 * toast.
 */
package com.belvilor.ui.tab1.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belvilor.R;
import com.belvilor.base.BaseTitleBarActivity;
import com.belvilor.rest.RestClient;
import com.belvilor.rest.resp.CaseIntroduceRest;
import com.belvilor.rest.resp.CollectShopResp;
import com.belvilor.rest.resp.ShareResp;
import com.belvilor.ui.common.activity.LoginActivity;
import com.belvilor.utils.SPUtils;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class CaseIntroduceActivity extends BaseTitleBarActivity {


    @Bind(R.id.case_introduce_web)
    WebView web;
    @Bind(R.id.merchant_logo2)
    SimpleDraweeView merchantLogo2;
    @Bind(R.id.merchant_name2)
    TextView merchantName2;
    @Bind(R.id.like_it)
    TextView likeIt;
    @Bind(R.id.slip_store)
    TextView slipStore;

    /**
     * Case id from the "anliId" extra, or null if that extra is absent. It is sent with both the
     * detail request and the share request.
     */
    private String anliId;
    private String userId;
    private String regionId;
    /**
     * Supplier id from the "supplierId" extra; the follow request sends it as the shop to collect.
     */
    private String supplierId;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_case_introduce;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("案例展示");
        setRightButtonIcon(R.drawable.collect);
        anliId = getIntent().getStringExtra("anliId");
        // Empty string when no user is signed in; the follow and share actions read it again and
        // send the user to login instead.
        userId = (String) SPUtils.get(this, "userId", "");
        regionId = (String) SPUtils.get(this, "regionId", "");
        supplierId = getIntent().getStringExtra("supplierId");
        setupCaseIntroduce();
    }

    private void setupCaseIntroduce() {
        // enqueue returns at once, and the views are filled only in the callback after the
        // response arrives.
        RestClient.getClient().getCaseIntroduce(anliId, userId, regionId).enqueue(new Callback<CaseIntroduceRest>() {
            @Override
            public void onResponse(Response<CaseIntroduceRest> response, Retrofit retrofit) {
                final CaseIntroduceRest caseIntroduceRest = response.body();
                // A missing body gets the same toast as a transport failure. A body that is not ok
                // leaves the header and page untouched and shows no message.
                if (caseIntroduceRest == null) {
                    showToast("网络连接失败");
                } else if (caseIntroduceRest.isOk()) {
                    merchantLogo2.setImageURI(Uri.parse(caseIntroduceRest.caseIntroduce.shopLogo));
                    merchantName2.setText(caseIntroduceRest.caseIntroduce.supplierName);
                    // The follow label's listener is attached only in setAttention, so the label
                    // responds to taps only after a successful detail has been shown.
                    setAttention(caseIntroduceRest.caseIntroduce.isAttention());
                    setupWeb(caseIntroduceRest.caseIntroduce.url);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                showToast("网络连接失败");
            }
        });
    }

    /**
     * Sets the follow label from the server's flag and attaches its tap handler; each tap sends
     * collectShop with the freshly read userId and the intent's supplierId.
     */
    private void setAttention(boolean isAttention) {
        if (isAttention) {
            likeIt.setText("已关注");
        } else {
            likeIt.setText("关注");
        }
        likeIt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // userId is read again at the tap, so a login made while this screen is open is seen.
                userId = (String) SPUtils.get(context, "userId", "");
                if (isEmpty(userId)) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                } else {
                    RestClient.getClient().collectShop(userId, supplierId).enqueue(new Callback<CollectShopResp>() {
                        @Override
                        public void onResponse(Response<CollectShopResp> response, Retrofit retrofit) {
                            final CollectShopResp collectShopResp = response.body();
                            // On success the server's info text is toasted and the label switches
                            // to "已关注". A null body falls back to a fixed message; otherwise the
                            // server's error text is shown.
                            if (collectShopResp != null && collectShopResp.isOk()) {
                                showToast(collectShopResp.info);
                                likeIt.setText("已关注");
                            } else {
                                showToast(collectShopResp == null ? "网络连接出问题啦" : collectShopResp.getError());
                            }
                        }

                        @Override
                        public void onFailure(Throwable t) {
                            showToast("网络连接出问题啦");
                        }
                    });
                }

            }
        });
    }

    private void setupWeb(String url) {
        WebSettings settings = web.getSettings();
        settings.setJavaScriptEnabled(true);		//使得支持JavaScript
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true);
        settings.setAppCacheEnabled(true);
        // A wide viewport together with overview mode makes the page load zoomed out to fit the
        // screen width.
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setLoadWithOverviewMode(true);
        // Returning true after loadUrl keeps every link the page follows inside this WebView
        // instead of handing it to another app.
        web.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        web.loadUrl(url);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @Bind fields and the @OnClick handler to this activity; before this call the
        // view fields are null.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.slip_store, R.id.title_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.slip_store:
                // This local reads the same extra again and shadows the supplierId field.
                String supplierId = getIntent().getStringExtra("supplierId");
                Intent storeIntent = new Intent(this, MerchantStoreActivity.class);
                storeIntent.putExtra("supplierId", supplierId);
                startActivity(storeIntent);
                break;
            case R.id.title_right:
                // Same login check as the follow label: the stored userId is read again at tap
                // time.
                userId = (String) SPUtils.get(context, "userId", "");
                if (isEmpty(userId)) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                } else {
                    RestClient.getClient().shareAnli(userId, anliId).enqueue(new Callback<ShareResp>() {
                        @Override
                        public void onResponse(Response<ShareResp> response, Retrofit retrofit) {
                            final ShareResp shareResp = response.body();
                            // A successful share only prints the returned share url to standard
                            // output.
                            if (shareResp != null && shareResp.isOk()) {
                                System.out.println(shareResp.share.url);
                            } else {
                                showToast(shareResp == null ? "网络连接出问题啦" : shareResp.getError());
                            }
                        }

                        @Override
                        public void onFailure(Throwable t) {
                            showToast("网络连接出问题啦");
                        }
                    });
                }
                break;
            default:
                break;
        }
    }
}
