/*
 * Shows a combo's detail as a web page. When the screen starts, it requests the same combo data as
 * the native detail screen, using the goods id from the intent and the stored user and region.
 * Only the returned url is passed on, to initWeb, which configures the WebView and then loads that
 * url. Errors are shown as toasts and leave the page empty.
 */
package com.belvilor.ui.tab1.view;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;

import com.belvilor.R;
import com.belvilor.base.BaseActivity;
import com.belvilor.rest.RestClient;
import com.belvilor.rest.resp.ComboIntroduceResp;
import com.belvilor.utils.SPUtils;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class ComboIntroducePagerWeb extends BaseActivity {

    @Bind(R.id.webView)
    WebView webView;



    @Override
    public int getLayoutResId() {
        return R.layout.pager_combo_introduce_web;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setupData();

    }

    /**
     * A null url is passed on to loadUrl unchanged.
     */
    private void setupData() {
        String goodsId = getIntent().getStringExtra("goodsId");
        String uid = (String) SPUtils.get(ComboIntroducePagerWeb.this, "userId", "");
        String regionId = (String) SPUtils.get(ComboIntroducePagerWeb.this, "regionId", "");
        RestClient.getClient()
                .getComboIntroduce(goodsId, uid, regionId)
                .enqueue(new Callback<ComboIntroduceResp>() {
                    @Override
                    public void onResponse(Response<ComboIntroduceResp> response, Retrofit retrofit) {
                        ComboIntroduceResp comboIntroduceResp = response.body();
                        // A null body shows the generic load-failure text, and an answer that is
                        // not ok shows the server's error. Only an ok answer loads a page.
                        if (comboIntroduceResp != null && comboIntroduceResp.isOk()) {
                            initWeb(comboIntroduceResp.comboIntroduce.url);
                        }else{
                            showToast(comboIntroduceResp == null ? "加载失败" : comboIntroduceResp.getError());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        showToast("加载失败");
                    }
                });
    }

    private void initWeb(String url) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true); //打开js
        // Scripts are enabled and may open windows automatically, and file access and the app
        // cache are switched on, all before the page loads.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);

        //扩大比例的缩放
        webSettings.setUseWideViewPort(true);
        //自适应屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // A wide viewport together with overview mode makes the page start zoomed out, so its
        // width fits the screen.
        webSettings.setLoadWithOverviewMode(true);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Each link is loaded in this same WebView, and returning true tells the WebView
                // that the load was handled here.
                view.loadUrl(url);
                return true;
            }
        });//使网页不用系统浏览器打开
        webView.loadUrl(url);
    }
}
