/*
 * Supplies BaseListAdapter with the item_goods row layout and a holder that fills that row from a
 * GoodsBean. The holder's views come from @Bind. Its bind method loads the photo from photoUrl and
 * sets name, introduction and price as text. Unlike StoreAdapter, these rows have no header and no
 * tap action.
 */
package com.belvilor.ui.tab5.view.adapter;

import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belvilor.R;
import com.belvilor.base.BaseListAdapter;
import com.belvilor.base.BaseListViewHolder;
import com.belvilor.bean.GoodsBean;

public class StoreListAdapter extends BaseListAdapter{
    @Override
    protected int getLayoutId() {
        return R.layout.item_goods;
    }

    @Override
    protected BaseListViewHolder getViewHolder(View view) {
        return new StoreListViewHolder(view);
    }

    class StoreListViewHolder extends BaseListViewHolder<GoodsBean>{
        @Bind(R.id.goods_photo)
        SimpleDraweeView goodsPhoto;
        @Bind(R.id.goods_title)
        TextView goodsTitle;
        @Bind(R.id.goods_introduce)
        TextView goodsIntroduce;
        @Bind(R.id.goods_price)
        TextView goodsPrice;
        @Bind(R.id.item_goods)
        LinearLayout itemGoods;


        public StoreListViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(GoodsBean goodsBean, int pos) {
            goodsPhoto.setImageURI(Uri.parse(goodsBean.photoUrl));
            goodsTitle.setText(goodsBean.name);
            goodsIntroduce.setText(goodsBean.introduce);
            goodsPrice.setText(goodsBean.price);
        }
    }
}
