/*
 * Web-view screen for one shooting base whose right title-bar button reads 约单. When tapped, the
 * button sends a user with no saved id to LoginActivity. Otherwise it opens newBillingActivity,
 * passing on this screen's own id and title extras so that the base is preselected there.
 */
package com.belvilor.ui.tab2.view;

import android.content.Intent;
import android.view.View;

import com.belvilor.base.BaseWebViewActivity;
import com.belvilor.ui.common.activity.LoginActivity;
import com.belvilor.utils.SPUtils;

public class ShootingPlaceActivity extends BaseWebViewActivity {

    @Override
    public String getRightButtonText() {
        // The click listener is installed as a side effect each time the base class asks for the
        // button text.
        getRightButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty saved userId, which is also the default when none is stored, is treated
                // as not logged in.
                if ((String.valueOf(SPUtils.get(context, "userId", ""))).equals("") || (String.valueOf(SPUtils.get(context, "userId", ""))) == null) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(ShootingPlaceActivity.this, newBillingActivity.class);
                    intent.putExtra("id", getIntent().getStringExtra("id"));
                    intent.putExtra("title", getIntent().getStringExtra("title"));
                    context.startActivity(intent);
                }
            }
        });
        return "约单";
    }
}
