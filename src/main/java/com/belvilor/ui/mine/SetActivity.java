/*
 * Settings screen with a title and no right button; its click handler logs the user out by
 * clearing the stored userId and opening the login screen.
 */
package com.belvilor.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.belvilor.R;
import com.belvilor.base.BaseTitleBarActivity;
import com.belvilor.ui.common.activity.LoginActivity;
import com.belvilor.utils.SPUtils;

public class SetActivity extends BaseTitleBarActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_set;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("设置");
        hideRightButton();
    }

    /**
     * Only the cancel_login id is handled; clicks from any other view fall through the switch and
     * do nothing.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_login:
                // The id is overwritten with an empty string, the same value the quotation screen
                // uses as its default when reading userId.
                SPUtils.put(this, "userId", "");
                Intent i = new Intent(this, LoginActivity.class);
                startActivity(i);
                break;
        }
    }
}
