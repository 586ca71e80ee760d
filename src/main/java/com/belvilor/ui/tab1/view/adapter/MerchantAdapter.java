/*
 * Shows a list of MerchantListBean shops through the base recycler adapter. Each item_merchant row
 * displays the name, logo, description and three counters. Tapping the row opens
 * MerchantIntroduceActivity for that shop. An optional category name, given to the constructor, is
 * forwarded to that activity unchanged. createView and createViewHolder build the row and its
 * holder, and showDatas fills the row in again each time it is bound.
 */
package com.belvilor.ui.tab1.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belvilor.R;
import com.belvilor.base.BaseRecyclerAdapter;
import com.belvilor.base.BaseViewHolder;
import com.belvilor.bean.MerchantListBean;
import com.belvilor.ui.tab1.view.MerchantIntroduceActivity;

import java.util.List;

public class MerchantAdapter extends BaseRecyclerAdapter<MerchantListBean> {
    /**
     * Stays empty when the one-argument constructor is used, so the catName extra is then an empty
     * string, not null.
     */
    String catName="";
    public MerchantAdapter(Context context) {
        super(context);
    }
    public MerchantAdapter(Context context,String catName) {
        super(context);
        this.catName=catName;
    }

    @Override
    protected void showDatas(BaseViewHolder holder, final int position, final List<MerchantListBean> datas) {
        MerchantViewHolder viewHolder = (MerchantViewHolder) holder;
        viewHolder.title.setText(datas.get(position).shop_name);
        viewHolder.merchantLogo.setImageURI(Uri.parse(datas.get(position).shop_logo));
        viewHolder.merchantIntroduce.setText(datas.get(position).shop_info);
        // Each counter is string-concatenated after a fixed label; for example, a goods_num of 12
        // shows as 套餐12.
        viewHolder.case_.setText("套餐"+datas.get(position).goods_num);
        viewHolder.anli.setText("案例"+datas.get(position).anli_num);
        viewHolder.fans.setText("粉丝"+datas.get(position).guanzhu);
        // A new listener is set on every bind, so a recycled row opens the shop at its current
        // position. position and datas are final because the anonymous listener captures them.
        viewHolder.merchantRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // context is not declared in this class, so it is the one held by
                // BaseRecyclerAdapter. The listener reads datas again at click time, not at bind
                // time.
                Intent i = new Intent(context, MerchantIntroduceActivity.class);
                // The extra keys are plain strings, so renaming one here needs the same change
                // wherever MerchantIntroduceActivity reads it.
                i.putExtra("supplierId", datas.get(position).supplier_id);
                i.putExtra("shopInfo",datas.get(position).shop_info);
                i.putExtra("catName",catName);
                context.startActivity(i);
            }
        });
    }

    @Override
    protected BaseViewHolder createViewHolder(View view) {
        return new MerchantViewHolder(view);
    }

    @Override
    protected View createView(Context context, ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.item_merchant, parent, false);
    }

    class MerchantViewHolder extends BaseViewHolder {
        @Bind(R.id.merchant_root)
        LinearLayout merchantRoot;
        @Bind(R.id.merchant_logo)
        SimpleDraweeView merchantLogo;
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.case_)
        TextView case_;
        @Bind(R.id.fans)
        TextView fans;
        @Bind(R.id.merchant_introduce)
        TextView merchantIntroduce;
        @Bind(R.id.anli)
        TextView anli;

        public MerchantViewHolder(View itemView) {
            super(itemView);
        }
    }
}
