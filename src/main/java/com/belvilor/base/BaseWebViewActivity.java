package com.belvilor.base;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;

import com.belvilor.R;

/**
 * Title-bar screen showing a web page: the title and the page come from the "title" and "url"
 * extras, the right button's text from getRightButtonText.
 */
public abstract class BaseWebViewActivity extends BaseTitleBarActivity implements IBindWebActivity {

    @Bind(R.id.webView)
    WebView webView;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base_web_view;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Either extra may be missing, in which case getStringExtra gives null.
        setTitle(getIntent().getStringExtra("title"));
        setRightButtonText(getRightButtonText());
        startWebView(getIntent().getStringExtra("url"));
    }

    /**
     * Loads the page, keeping the links it opens inside this WebView.
     */
    protected void startWebView(String url) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // These two settings lay the page out at its own width, then zoom out so it fits the
        // screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loading here keeps the link in this view rather than
                // handing it to another app.
                view.loadUrl(url);
                return true;
            }
        });
        webView.loadUrl(url);
    }
}
