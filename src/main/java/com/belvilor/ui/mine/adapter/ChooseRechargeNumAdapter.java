/*
 * Recycler adapter that shows each string in its list as one cell of text, used for the recharge
 * amount choices. The base adapter takes the context. createView inflates item_choose_recharge_num
 * with that context, and showDatas copies the string at the given position into the cell.
 */
package com.belvilor.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.belvilor.R;
import com.belvilor.base.BaseRecyclerAdapter;
import com.belvilor.base.BaseViewHolder;

import java.util.List;

public class ChooseRechargeNumAdapter extends BaseRecyclerAdapter<String> {

    public ChooseRechargeNumAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseViewHolder createViewHolder(View view) {
        return new ChooseRechargeNumHolder(view);
    }

    @Override
    protected View createView(Context context, ViewGroup parent, int viewType) {
        // Inflated with the passed-in context and attachToRoot false, so the recycler attaches the
        // cell itself.
        return LayoutInflater.from(context).inflate(R.layout.item_choose_recharge_num, parent, false);
    }

    @Override
    protected void showDatas(BaseViewHolder holder, int position, List<String> datas) {
        ChooseRechargeNumHolder viewholder = (ChooseRechargeNumHolder) holder;
        // No click handling here; each cell only displays its label.
        viewholder.num.setText(datas.get(position));
    }

    class ChooseRechargeNumHolder extends BaseViewHolder {

        @Bind({R.id.num})
        TextView num;

        public ChooseRechargeNumHolder(View itemView) {
            super(itemView);
        }
    }
}
