/*
 * Recycler adapter for the user's followed goods. createView inflates item_attention_good,
 * createViewHolder wraps it in a holder whose fields are bound by id, and showDatas fills the row
 * and makes it open the goods detail screen.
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
import com.belvilor.rest.resp.MyCollectGoodsResp;
import com.belvilor.ui.tab1.view.ComboIntroduceActivity;

import java.util.List;

public class AttentionGoodsAdapter extends BaseRecyclerAdapter<MyCollectGoodsResp.MyCollectGoodsBean> {

    @Override
    protected BaseViewHolder createViewHolder(View view) {
        return new AttentionGoodsViewHolder(view);
    }

    @Override
    protected View createView(Context context, ViewGroup parent, int viewType) {
        // Inflated against the parent with attachToRoot false, so the row gets the parent's layout
        // params while the recycler adds it itself.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attention_good, parent, false);
    }

    @Override
    protected void showDatas(BaseViewHolder holder, final int position, final List<MyCollectGoodsResp.MyCollectGoodsBean> datas) {
        final AttentionGoodsViewHolder viewHolder = (AttentionGoodsViewHolder) holder;
        // The context comes from the row view, so the click listener can start an activity with
        // it.
        final Context context = viewHolder.itemRoot.getContext();
        // The image is set only when goodsImg is non-null, since Uri.parse rejects null. A
        // recycled row whose item has no image keeps whatever image it showed before.
        if (datas.get(position).goodsImg != null) {
            viewHolder.goodsPhoto.setImageURI(Uri.parse(datas.get(position).goodsImg));
        }
        viewHolder.goodsTitle.setText(datas.get(position).goodsName);
        viewHolder.goodsPrice.setText(datas.get(position).shopPrice);

        // A new listener is set each time the row is bound; position and datas are captured, so a
        // click uses the item bound at that time.
        viewHolder.itemRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, ComboIntroduceActivity.class);
                i.putExtra("goodsId", datas.get(position).goodsId);
                // typeId is always sent as 1 from this list.
                i.putExtra("typeId", "1");
                context.startActivity(i);
            }
        });
    }

    class AttentionGoodsViewHolder extends BaseViewHolder {

        @Bind({R.id.item_root})
        LinearLayout itemRoot;
        @Bind({R.id.goods_photo})
        SimpleDraweeView goodsPhoto;
        @Bind({R.id.goods_title})
        TextView goodsTitle;
        @Bind({R.id.goods_price})
        TextView goodsPrice;
        @Bind({R.id.cancel_follow})
        ImageButton cancelFollow;

        public AttentionGoodsViewHolder(View itemView) {
            super(itemView);
        }
    }
}
