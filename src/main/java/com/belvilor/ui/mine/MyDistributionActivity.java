/*
 * Sets up the title bar without a right button; the generated binder sends taps on three rows to
 * onClick, which opens the matching screen.
 */
package com.belvilor.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.belvilor.R;
import com.belvilor.base.BaseTitleBarActivity;

/**
 * The distribution page: leads to the income records, the cash-out records and the followers.
 */
public class MyDistributionActivity extends BaseTitleBarActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_distribution;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("我的分销");
        hideRightButton();
    }

    /**
     * Listens to the same three ids the generated binder looks up.
     */
    @OnClick({R.id.income_add_up, R.id.cash_out_introduce, R.id.attention_user})
    public void onClick(View view) {
        // Chooses the screen by the tapped view's id; any other id does nothing.
        switch (view.getId()) {
            case R.id.income_add_up:
                startActivity(new Intent(this, IncomeAddUpActivity.class));
                break;
            case R.id.cash_out_introduce:
                startActivity(new Intent(this, CashOutIntroduceActivity.class));
                break;
            case R.id.attention_user:
                startActivity(new Intent(this, AttentionUserActivity.class));
                break;
        }
    }
}
