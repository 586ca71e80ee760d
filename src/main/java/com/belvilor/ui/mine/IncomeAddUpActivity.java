/*
 * Shows the income statistics screen: a title without a right-hand button and a list filled by
 * IncomeLogAdapter.
 */
package com.belvilor.ui.mine;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.belvilor.R;
import com.belvilor.base.BaseTitleBarActivity;
import com.belvilor.ui.common.view.FullyLinearLayoutManager;
import com.belvilor.ui.mine.adapter.IncomeLogAdapter;

public class IncomeAddUpActivity extends BaseTitleBarActivity {

    @Bind(R.id.income_log)
    RecyclerView incomeLog;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_income_add_up;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("收益统计");
        hideRightButton();
        initList();
    }


    private void initList() {
        // The layout manager must be set before the adapter can lay out any rows.
        incomeLog.setLayoutManager(new FullyLinearLayoutManager(this));
        IncomeLogAdapter incomeLogAdapter = new IncomeLogAdapter();
        incomeLog.setAdapter(incomeLogAdapter);
        // The adapter is given a row count of four, not a list of records.
        incomeLogAdapter.setItemCount(4);
    }

}
