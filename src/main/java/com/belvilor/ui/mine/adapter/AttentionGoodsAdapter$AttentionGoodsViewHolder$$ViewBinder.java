/*
 * Finds the five views of one followed-goods list row in the given source and assigns them to the
 * holder's fields; unbind sets the same fields back to null. Unlike the activity binders, there is
 * no base binder to call first.
 */
package com.belvilor.ui.mine.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.belvilor.R;

public class AttentionGoodsAdapter$AttentionGoodsViewHolder$$ViewBinder<T extends AttentionGoodsAdapter.AttentionGoodsViewHolder> implements ButterKnife.ViewBinder<T> {
    public AttentionGoodsAdapter$AttentionGoodsViewHolder$$ViewBinder() {
    }

    /**
     * findRequiredView throws with the quoted field name if an id is missing from the row layout.
     * castView throws if a view's type does not match its field, for example when goods_photo is
     * not a SimpleDraweeView.
     */
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view = finder.findRequiredView(source, R.id.item_root, "field \'itemRoot\'");
        target.itemRoot = finder.castView(view, R.id.item_root, "field \'itemRoot\'");
        view = finder.findRequiredView(source, R.id.goods_photo, "field \'goodsPhoto\'");
        target.goodsPhoto = finder.castView(view, R.id.goods_photo, "field \'goodsPhoto\'");
        view = finder.findRequiredView(source, R.id.goods_title, "field \'goodsTitle\'");
        target.goodsTitle = finder.castView(view, R.id.goods_title, "field \'goodsTitle\'");
        view = finder.findRequiredView(source, R.id.goods_price, "field \'goodsPrice\'");
        target.goodsPrice = finder.castView(view, R.id.goods_price, "field \'goodsPrice\'");
        view = finder.findRequiredView(source, R.id.cancel_follow, "field \'cancelFollow\'");
        target.cancelFollow = finder.castView(view, R.id.cancel_follow, "field \'cancelFollow\'");
    }

    public void unbind(T target) {
        target.itemRoot = null;
        target.goodsPhoto = null;
        target.goodsTitle = null;
        target.goodsPrice = null;
        target.cancelFollow = null;
    }
}
