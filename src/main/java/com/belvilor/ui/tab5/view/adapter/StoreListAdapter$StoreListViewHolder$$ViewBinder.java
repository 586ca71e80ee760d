/*
 * Binds StoreListAdapter's goods-row holder: container, photo, title, introduction and price are
 * looked up by id and cast to the declared field types. Every lookup is required, so any missing
 * id stops binding with an error naming that field. unbind nulls the same five fields.
 */
package com.belvilor.ui.tab5.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.belvilor.R;

public class StoreListAdapter$StoreListViewHolder$$ViewBinder<T extends StoreListAdapter.StoreListViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.item_goods, "field 'itemGoods'");
    target.itemGoods = finder.castView(view, R.id.item_goods, "field 'itemGoods'");
    view = finder.findRequiredView(source, R.id.goods_photo, "field 'goodsPhoto'");
    target.goodsPhoto = finder.castView(view, R.id.goods_photo, "field 'goodsPhoto'");
    view = finder.findRequiredView(source, R.id.goods_title, "field 'goodsTitle'");
    target.goodsTitle = finder.castView(view, R.id.goods_title, "field 'goodsTitle'");
    view = finder.findRequiredView(source, R.id.goods_introduce, "field 'goodsIntroduce'");
    target.goodsIntroduce = finder.castView(view, R.id.goods_introduce, "field 'goodsIntroduce'");
    view = finder.findRequiredView(source, R.id.goods_price, "field 'goodsPrice'");
    target.goodsPrice = finder.castView(view, R.id.goods_price, "field 'goodsPrice'");
  }

  /**
   * Resets every field set in bind, so the holder no longer references the row's views.
   */
  @Override public void unbind(T target) {
    target.itemGoods = null;
    target.goodsPhoto = null;
    target.goodsTitle = null;
    target.goodsIntroduce = null;
    target.goodsPrice = null;
  }
}
