/*
 * Shows a vertical list of withdrawal details under a fixed title. The list gets a linear layout
 * manager and a CashOutIntroduceAdapter whose item count is set directly to 3, with no data
 * loaded.
 */
package com.belvilor.ui.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.belvilor.R;
import com.belvilor.base.BaseTitleBarActivity;
import com.belvilor.ui.mine.adapter.CashOutIntroduceAdapter;

public class CashOutIntroduceActivity extends BaseTitleBarActivity
{

    @Bind(R.id.cash_out_introduce_list)
    RecyclerView cashOutIntroduceList;

    @Override
    public int getLayoutResId()
    {
        return R.layout.activity_cash_out_introduce;
    }

    @Override
    public void initView(Bundle savedInstanceState)
    {
        setTitle("提现明细");
        hideRightButton();
        initList();
    }

    private void initList()
    {
        // The layout manager is set before the adapter, since a RecyclerView lays out no items
        // without one.
        cashOutIntroduceList.setLayoutManager(new LinearLayoutManager(this));
        CashOutIntroduceAdapter cashOutIntroduceAdapter = new CashOutIntroduceAdapter();
        cashOutIntroduceList.setAdapter(cashOutIntroduceAdapter);
        cashOutIntroduceAdapter.setItemCount(3);
    }
}
