/*
 * Shows a recharge screen whose amount choices appear in a three-column grid. initView sets the
 * title, hides the right button and builds the list of choices.
 */
package com.belvilor.ui.mine;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.belvilor.R;
import com.belvilor.base.BaseTitleBarActivity;
import com.belvilor.ui.common.view.FullyGridLayoutManager;
import com.belvilor.ui.mine.adapter.ChooseRechargeNumAdapter;

import java.util.ArrayList;
import java.util.List;

public class RechargeActivity extends BaseTitleBarActivity {

    @Bind(R.id.rechargeNum)
    RecyclerView recyclerView;

    private ChooseRechargeNumAdapter adapter;
    /**
     * Amount labels shown as grid cells, in the order they are added.
     */
    private List<String> mList = new ArrayList<>();

    @Override
    public int getLayoutResId() {
        return R.layout.activity_recharge;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("充值");
        hideRightButton();

        initList();
    }

    private void initList() {
        adapter = new ChooseRechargeNumAdapter(this);
        // Three columns, so the six labels fill two rows: 10, 20 and 50, then 100, 200 and the
        // free-amount entry.
        recyclerView.setLayoutManager(new FullyGridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);

        mList.add("10");
        mList.add("20");
        mList.add("50");
        mList.add("100");
        mList.add("200");
        // The last entry is text rather than a number, so code reading these values cannot parse
        // all of them as amounts.
        mList.add("其他金额");
        adapter.setItems(mList);
    }
}
