/*
 * Binds the picture, title, price and clickable root views of a GrassYouLikeViewHolder from its
 * item view, and nulls all four on unbind. Unlike the activity binders, it has no parent binder to
 * call first.
 */
package com.belvilor.ui.tab3.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.belvilor.R;

public class GrassYouLikeAdapter$GrassYouLikeViewHolder$$ViewBinder<T extends com.belvilor.ui.tab3.view.adapter.GrassYouLikeAdapter.GrassYouLikeViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup throws when its id is absent from the item view, so the row layout must
    // define all four ids.
    view = finder.findRequiredView(source, R.id.item_picture, "field 'itemPicture'");
    target.itemPicture = finder.castView(view, R.id.item_picture, "field 'itemPicture'");
    view = finder.findRequiredView(source, R.id.item_title, "field 'itemTitle'");
    target.itemTitle = finder.castView(view, R.id.item_title, "field 'itemTitle'");
    view = finder.findRequiredView(source, R.id.new_price, "field 'newPrice'");
    target.newPrice = finder.castView(view, R.id.new_price, "field 'newPrice'");
    view = finder.findRequiredView(source, R.id.item_root, "field 'itemRoot'");
    target.itemRoot = finder.castView(view, R.id.item_root, "field 'itemRoot'");
  }

  @Override public void unbind(T target) {
    target.itemPicture = null;
    target.itemTitle = null;
    target.newPrice = null;
    target.itemRoot = null;
  }
}
