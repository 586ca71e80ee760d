package com.belvilor.ui.mine.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belvilor.R;

/**
 * Binds the five row views of a goods holder. There is no parent binder to call, and a missing id
 * throws with the field name.
 */
public class AttentionGoodsAdapter$AttentionGoodsViewHolder$$ViewBinder<T extends AttentionGoodsAdapter.AttentionGoodsViewHolder> implements ButterKnife.ViewBinder<T> {
    public AttentionGoodsAdapter$AttentionGoodsViewHolder$$ViewBinder() {
    }

    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view = (View)finder.findRequiredView(source, R.id.item_root, "field \'itemRoot\'");
        target.itemRoot = (LinearLayout)finder.castView(view, R.id.item_root, "field \'itemRoot\'");
        view = (View)finder.findRequiredView(source, R.id.goods_photo, "field \'goodsPhoto\'");
        target.goodsPhoto = (SimpleDraweeView)finder.castView(view, R.id.goods_photo, "field \'goodsPhoto\'");
        view = (View)finder.findRequiredView(source, R.id.goods_title, "field \'goodsTitle\'");
        target.goodsTitle = (TextView)finder.castView(view, R.id.goods_title, "field \'goodsTitle\'");
        view = (View)finder.findRequiredView(source, R.id.goods_price, "field \'goodsPrice\'");
        target.goodsPrice = (TextView)finder.castView(view, R.id.goods_price, "field \'goodsPrice\'");
        view = (View)finder.findRequiredView(source, R.id.cancel_follow, "field \'cancelFollow\'");
        target.cancelFollow = (ImageButton)finder.castView(view, R.id.cancel_follow, "field \'cancelFollow\'");
    }

    /**
     * Clears all five references so a discarded holder keeps no views alive.
     */
    public void unbind(T target) {
        target.itemRoot = null;
        target.goodsPhoto = null;
        target.goodsTitle = null;
        target.goodsPrice = null;
        target.cancelFollow = null;
    }
}
