/*
 * Binds the four views of a more-like row, namely picture, title, price and the clickable root,
 * into a MoreLikeAdapter holder, and nulls them on unbind. Every lookup is required, so
 * item_more_like must carry all four ids. castView also requires itemRoot to be a LinearLayout.
 */
package com.belvilor.ui.tab3.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belvilor.R;

public class MoreLikeAdapter$MoreLikeViewHolder$$ViewBinder<T extends MoreLikeAdapter.MoreLikeViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_picture, "field 'itemPicture'");
    target.itemPicture = finder.castView(view, R.id.item_picture, "field 'itemPicture'");
    view = finder.findRequiredView(source, R.id.item_title, "field 'itemTitle'");
    target.itemTitle = finder.castView(view, R.id.item_title, "field 'itemTitle'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.item_root, "field 'itemRoot'");
    target.itemRoot = finder.castView(view, R.id.item_root, "field 'itemRoot'");
  }

  @Override
  public void unbind(T target) {
    // Clears the same four fields that bind sets.
    target.itemPicture = null;
    target.itemTitle = null;
    target.price = null;
    target.itemRoot = null;
  }
}
