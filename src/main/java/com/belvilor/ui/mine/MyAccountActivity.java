/*
 * Account screen that sets its title, hides the right title-bar button and shows the stored user
 * name. A click routed to onClick opens the password change screen.
 */
package com.belvilor.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.belvilor.R;
import com.belvilor.base.BaseTitleBarActivity;
import com.belvilor.utils.SPUtils;

public class MyAccountActivity extends BaseTitleBarActivity {

    @Bind(R.id.phone_number)
    TextView phoneNumber;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_account;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("我的账户");
        hideRightButton();
        phoneNumber.setText(SPUtils.get(this,"userName","").toString());
    }


    /**
     * Every view routed here opens the same screen, because the view is never checked.
     */
    public void onClick(View view) {
        Intent i = new Intent(MyAccountActivity.this, ChangePasswordActivity.class);
        startActivity(i);
    }
}
