/*
 * Shows one merchant's profile on a pull-to-zoom scroll view. initView builds the header, zoom
 * banner and content views in code, sizes the header from the screen width, then requests the
 * merchant data. An ok reply fills the name, introduction and category text, the logo and banner
 * images, the follow button and an embedded web page. The follow button either opens login or
 * sends a follow request, and a link in the content view opens the store screen with the same
 * supplierId extra. loadViewForCode must run before the request, because the reply callback writes
 * into the views it creates.
 */
package com.belvilor.ui.tab1.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.ecloud.pulltozoomview.PullToZoomScrollViewEx;
import com.facebook.drawee.view.SimpleDraweeView;
import com.belvilor.R;
import com.belvilor.base.BaseActivity;
import com.belvilor.rest.RestClient;
import com.belvilor.rest.resp.CollectShopResp;
import com.belvilor.rest.resp.MerchantIntroduceResp;
import com.belvilor.ui.common.activity.LoginActivity;
import com.belvilor.utils.SPUtils;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class MerchantIntroduceActivity extends BaseActivity {
  /**
   * Set to the body of the latest reply, which can be null.
   */
  MerchantIntroduceResp merchantIntroduceResp;
  /**
   * Text views found in the content view by loadViewForCode; guanzhu is the follow button, whose
   * label and click action come from setupGuanzhu.
   */
  TextView title, introduce, guanzhu, cat;
  /**
   * Sits in the scroll view's zoom slot; the reply handler casts it to SimpleDraweeView, so the
   * root of background_merchant must be that type or the cast fails.
   */
  View zoomView;
  WebView webMerchantIntroduce;
  SimpleDraweeView headPhoto;
  /**
   * uid is the stored user id, empty when none was saved; supplierId comes from the launching
   * intent and is null if the extra is missing.
   */
  private String uid, supplierId;

  @Override public int getLayoutResId() {
    return R.layout.activity_merchant_introduce;
  }

  @Override public void initView(Bundle savedInstanceState) {
    // Must come first: it hands the three parts to scrollView and creates the TextViews the reply
    // fills, so scrollView must already be bound here.
    loadViewForCode();
    uid = (String) SPUtils.get(this, "userId", "");
    supplierId = getIntent().getStringExtra("supplierId");
    DisplayMetrics displayMetrics = new DisplayMetrics();
    getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
    int screenHeight = displayMetrics.heightPixels;
    int screenWidth = displayMetrics.widthPixels;
    // header height follows a 16:9 ratio of the screen width
    LinearLayout.LayoutParams headerParams =
        new LinearLayout.LayoutParams(screenWidth, (int) (9.0F * (screenWidth / 16.0F)));
    // For example, a 1080-pixel-wide screen gives 9 × 67.5 = 607.5, cast down to a 607-pixel
    // header.
    scrollView.setHeaderLayoutParams(headerParams);
    loadMerchantIntroduce();
  }

  @Bind(R.id.scroll_view) PullToZoomScrollViewEx scrollView;

  /**
   * Each part is inflated with no parent; the back button finishes the activity, and the parts are
   * handed to scrollView only after the views the reply needs are kept in fields.
   */
  private void loadViewForCode() {
    View headView =
        LayoutInflater.from(this).inflate(R.layout.header_merchant, null, false);
    ((ImageButton) headView.findViewById(R.id.merchant_introduce_back))
        .setOnClickListener(new View.OnClickListener() {
          @Override public void onClick(View v) {
            finish();
          }
        });
    headPhoto = (SimpleDraweeView) headView.findViewById(R.id.head_photo);
    zoomView = LayoutInflater.from(this).inflate(R.layout.background_merchant, null, false);
    View contentView =
        LayoutInflater.from(this).inflate(R.layout.content_merchant, null, false);
    ((TextView) contentView.findViewById(R.id.skip_to_store)).setOnClickListener(
        new View.OnClickListener() {
          @Override public void onClick(View v) {
            Intent i = new Intent(MerchantIntroduceActivity.this, MerchantStoreActivity.class);
            // Reads the extra again from the intent, giving the same value held in supplierId.
            i.putExtra("supplierId", getIntent().getStringExtra("supplierId"));
            startActivity(i);
          }
        });
    webMerchantIntroduce =
        (WebView) contentView.findViewById(R.id.web_merchant_introduce);

    title = (TextView) contentView.findViewById(R.id.p_title);
    introduce = (TextView) contentView.findViewById(R.id.p_introduce);
    guanzhu = (TextView) contentView.findViewById(R.id.p_guanzhu);
    cat = (TextView) contentView.findViewById(R.id.p_cat);

    // 添加到当前视图中
    scrollView.setHeaderView(headView);
    scrollView.setZoomView(zoomView);
    scrollView.setScrollContentView(contentView);
    scrollView.setParallax(true);
    //设置ZoomView是否可以缩放，默认true
    scrollView.setZoomEnabled(true);
  }

  /**
   * One request fills every field; on a reply that is not ok nothing changes and no message is
   * shown, and only a transport failure or an error status without a body shows a toast.
   */
  private void loadMerchantIntroduce(){
      RestClient.getClient().getMerchantIntroduce(supplierId, uid).enqueue(new Callback<MerchantIntroduceResp>() {
          @Override
          public void onResponse(Response<MerchantIntroduceResp> response, Retrofit retrofit) {
              merchantIntroduceResp = response.body();
              if(merchantIntroduceResp != null && merchantIntroduceResp.isOk()){
                  title.setText(merchantIntroduceResp.merchantIntroduce.shopName);
                  introduce.setText(merchantIntroduceResp.merchantIntroduce.shopInfo);
                  cat.setText(merchantIntroduceResp.merchantIntroduce.cat);

                  // Every ok reply must carry non-null shopLogo and banner strings, since
                  // Uri.parse rejects null.
                  headPhoto.setImageURI(Uri.parse(merchantIntroduceResp.merchantIntroduce.shopLogo));
                  ((SimpleDraweeView) zoomView).setImageURI(
                          Uri.parse(merchantIntroduceResp.merchantIntroduce.banner));
                  // The follow button gets its click handler only here, so it does nothing until
                  // an ok reply has arrived.
                  setupGuanzhu(merchantIntroduceResp.merchantIntroduce.isAttention());
                  initWebView(merchantIntroduceResp.merchantIntroduce.url);
              }else if(merchantIntroduceResp == null){
                  showToast("加载失败");
              }
          }
          @Override
          public void onFailure(Throwable t) {
              showToast("加载失败");
          }
      });
  }
    /**
     * Turns on JavaScript and script-opened windows, turns off file access from and across file
     * URLs, enables the app cache and fits wide pages to the screen before loading url. The client
     * loads each followed link in this same WebView and returns true, so no other app is asked to
     * open it.
     */
    private void initWebView(String url) {
        WebSettings webSettings = webMerchantIntroduce.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAppCacheEnabled(true);
        webSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setLoadWithOverviewMode(true);
        webMerchantIntroduce.setWebViewClient(new WebViewClient() {
            @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        webMerchantIntroduce.loadUrl(url);
    }

    /**
     * The label comes from the server's attention flag. A tap with no stored user id opens
     * LoginActivity and sends no request.
     */
    private void setupGuanzhu(boolean isAttention){
        if(isAttention){
            guanzhu.setText("已关注");
        }else{
            guanzhu.setText("关注");
        }
        guanzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the stored userId at tap time, so a login made after this screen opened is
                // seen here and sent with the request.
                if(String.valueOf(SPUtils.get(context, "userId","")).equals("")||String.valueOf(SPUtils.get(context, "userId","")) == null){
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                }else{
                    // The id is read again at tap time rather than taken from uid.
                    RestClient.getClient().collectShop((String) SPUtils.get(context, "userId", ""), supplierId).enqueue(new Callback<CollectShopResp>() {
                        @Override
                        public void onResponse(Response<CollectShopResp> response, Retrofit retrofit) {
                            CollectShopResp collectShopResp = response.body();
                            // On success the server's info text is shown and the label switches to
                            // followed; no code here switches it back.
                            if(collectShopResp != null && collectShopResp.isOk()) {
                                showToast(collectShopResp.info);
                                guanzhu.setText("已关注");
                            }else{
                                // A null body gets the fixed network message; otherwise the
                                // server's text from getError is shown.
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

}
