/*
 * Shows the user's quotation requests (MyQuotationBean) in a RecyclerView. showDatas fills the
 * row's texts and sets three click targets. The row and the watch view both open
 * DoneBillingIntroduceActivity with the item id, through quotationIntroduceListener. The introduce
 * view opens MyQuotationIntroduceActivity with the whole bean.
 */
package com.belvilor.ui.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.belvilor.R;
import com.belvilor.base.BaseRecyclerAdapter;
import com.belvilor.base.BaseViewHolder;
import com.belvilor.bean.MyQuotationBean;
import com.belvilor.ui.mine.MyQuotationIntroduceActivity;
import com.belvilor.ui.tab2.view.DoneBillingIntroduceActivity;

import java.util.List;

public class MyQuotationAdapter extends BaseRecyclerAdapter<MyQuotationBean> {

    public MyQuotationAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseViewHolder createViewHolder(View view) {
        return new MyQuotationViewHolder(view);
    }

    @Override
    protected View createView(Context context, ViewGroup viewGroup, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.item_my_quoltation, viewGroup, false);
    }

    @Override
    protected void showDatas(BaseViewHolder holder, final int position, final List<MyQuotationBean> datas) {
        MyQuotationViewHolder viewHolder = (MyQuotationViewHolder) holder;
        // Two separate listener instances carry the same id, so a tap on watch or on the row leads
        // to the same screen.
        viewHolder.watch.setOnClickListener(new quotationIntroduceListener(datas.get(position).id));
        viewHolder.itemRoot.setOnClickListener(new quotationIntroduceListener(datas.get(position).id));
        viewHolder.introduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, MyQuotationIntroduceActivity.class);
                // Reads datas.get(position) at click time, not at bind time, so it sends the bean
                // that the list holds at that index when tapped. The bean must be Serializable or
                // Parcelable to go in the intent.
                i.putExtra("data", datas.get(position));
                context.startActivity(i);
            }
        });
        viewHolder.itemTitle.setText(datas.get(position).itemTitle);
        // The label text is put in front of the raw value by string concatenation, so a null
        // location shows as the label followed by null.
        viewHolder.location.setText("地点：" + datas.get(position).location);
        viewHolder.date.setText(datas.get(position).date);
        // merchantQuantity is concatenated the same way, whatever its type.
        viewHolder.merchantQuantity.setText("报价商数：" + datas.get(position).merchantQuantity);
    }

    class MyQuotationViewHolder extends BaseViewHolder {
        @Bind(R.id.item_root)
        LinearLayout itemRoot;
        @Bind(R.id.item_title)
        TextView itemTitle;
        @Bind(R.id.location)
        TextView location;
        @Bind(R.id.date)
        TextView date;
        @Bind(R.id.merchant_quantity)
        TextView merchantQuantity;
        @Bind(R.id.watch)
        TextView watch;
        @Bind(R.id.introduce)
        TextView introduce;


        public MyQuotationViewHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * Holds one item id and opens DoneBillingIntroduceActivity with it under the key
     * wedding_userid. The id is fixed when the listener is created at bind time.
     */
    class quotationIntroduceListener implements View.OnClickListener {
        String id;

        public quotationIntroduceListener(String id) {
            this.id = id;
        }

        @Override
        public void onClick(View v) {
            Intent i = new Intent(context, DoneBillingIntroduceActivity.class);
            i.putExtra("wedding_userid", id);
            context.startActivity(i);
        }
    }
}
