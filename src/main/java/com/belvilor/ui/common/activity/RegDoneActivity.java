/*
 * Confirms a finished registration by showing the user id passed in the "user_id" extra, and sets
 * the title bar's right button to lead to LoginActivity.
 */
package com.belvilor.ui.common.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;

import com.belvilor.R;
import com.belvilor.base.BaseTitleBarActivity;

public class RegDoneActivity extends BaseTitleBarActivity{
    @Bind(R.id.user_id)
    TextView userId;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_reg_done;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setRightButtonText("登录");
        setRightButtonSkipTo(this,LoginActivity.class);
        setupUserId();
    }

    private void setupUserId() {
        // If the intent has no "user_id" extra, getStringExtra returns null and the TextView ends
        // up empty.
        userId.setText(getIntent().getStringExtra("user_id"));
    }
}
