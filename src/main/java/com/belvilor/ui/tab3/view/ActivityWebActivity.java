package com.belvilor.ui.tab3.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.belvilor.base.BaseWebViewActivity;

/**
 * A campaign's web page; the right button signs up for it in RegistrationActivity.
 */
public class ActivityWebActivity extends BaseWebViewActivity {

    /**
     * The id extra is read back when the sign-up button is tapped.
     */
    public static Intent getCallingIntent(Context context, String url, String title, String id) {
        Intent intent = new Intent(context, ActivityWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("id", id);
        return intent;
    }

    /**
     * Also makes the button open the sign-up screen with the campaign's id.
     */
    @Override
    public String getRightButtonText() {
        // The listener is set each time the text is asked for, so the button must already exist at
        // that point.
        getRightButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityWebActivity.this, RegistrationActivity.class);
                // A missing id is passed on as null.
                intent.putExtra("id", getIntent().getStringExtra("id"));
                startActivity(intent);
            }
        });
        return "报名";
    }
}
