/*
 * Recycler adapter for the user's followed merchants. Each row is inflated from
 * item_attention_merchant and wrapped in a holder whose fields are bound by id. It is then filled
 * from one MyCollectMerchantBean with banner, name, description and three labelled counts. Tapping
 * the row opens the merchant's detail screen with its supplierId.
 */
package com.belvilor.ui.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belvilor.R;
import com.belvilor.base.BaseRecyclerAdapter;
import com.belvilor.base.BaseViewHolder;
import com.belvilor.rest.resp.MyCollectMerchantResp;
import com.belvilor.ui.tab1.view.MerchantIntroduceActivity;

import java.util.List;

public class AttentionMerchantAdapter extends BaseRecyclerAdapter<MyCollectMerchantResp.MyCollectMerchantBean> {

    /**
     * The context goes to the base adapter; the click listener below starts activities through the
     * inherited context rather than the row view.
     */
    public AttentionMerchantAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseViewHolder createViewHolder(View view) {
        return new AttentionMerchantViewHolder(view);
    }

    @Override
    protected View createView(Context context, ViewGroup parent, int viewType) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attention_merchant, parent, false);
    }

    @Override
    protected void showDatas(BaseViewHolder holder, final int position, final List<MyCollectMerchantResp.MyCollectMerchantBean> datas) {
        AttentionMerchantViewHolder viewHolder = (AttentionMerchantViewHolder) holder;

        // Every bind sets all six display views, so a recycled row shows no leftover values from
        // its previous item.
        viewHolder.goodsPhoto.setImageURI(Uri.parse(datas.get(position).banner));
        viewHolder.itemTitle.setText(datas.get(position).shopName);
        viewHolder.introduce.setText(datas.get(position).shopInfo);
        // Each count is appended to a fixed label by string concatenation with no separator; for
        // example, caseNum 12 shows the label immediately followed by 12.
        viewHolder.caseNum.setText("案例" + datas.get(position).caseNum);
        viewHolder.comboNum.setText("套餐" + datas.get(position).goodsNum);
        viewHolder.fans.setText("粉丝" + datas.get(position).fansNum);

        // position and datas are captured when the row is bound; the intent carries only
        // supplierId.
        viewHolder.itemRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, MerchantIntroduceActivity.class);
                i.putExtra("supplierId", datas.get(position).supplierId);
                context.startActivity(i);
            }
        });
    }

    /**
     * imageButton is bound, but this adapter sets no listener on it.
     */
    class AttentionMerchantViewHolder extends BaseViewHolder {

        @Bind({R.id.item_root})
        LinearLayout itemRoot;
        @Bind({R.id.goods_photo})
        SimpleDraweeView goodsPhoto;
        @Bind({R.id.item_title})
        TextView itemTitle;
        @Bind({R.id.introduce})
        TextView introduce;
        @Bind({R.id.combo_num})
        TextView comboNum;
        @Bind({R.id.case_num})
        TextView caseNum;
        @Bind({R.id.fans})
        TextView fans;
        @Bind({R.id.imageButton})
        ImageButton imageButton;

        public AttentionMerchantViewHolder(View itemView) {
            super(itemView);
        }
    }
}
