package com.belvilor.ui.common.activity;

import android.content.Context;
import android.content.Intent;

import com.belvilor.base.BaseWebViewActivity;

/**
 * An ad's web page under a title bar with the ad's name.
 */
public class AdWebActivity extends BaseWebViewActivity {

    /**
     * Puts in the url and title extras that BaseWebViewActivity reads in initView.
     */
    public static Intent getCallingIntent(Context context, String url, String title) {
        Intent intent = new Intent(context, AdWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        return intent;
    }

    /**
     * An ad's page has no right button.
     */
    @Override
    public String getRightButtonText() {
        return HIDE;
    }
}
