/*
 * Binds the five views of a ComboListAdapter.ComboListViewHolder by id from the source view and
 * sets them back to null in unbind. Every id must be present in the layout, because
 * findRequiredView raises an error for a missing view. castView converts each view to its field's
 * type: LinearLayout, SimpleDraweeView or TextView.
 */
package com.belvilor.ui.tab1.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belvilor.R;

public class ComboListAdapter$ComboListViewHolder$$ViewBinder<T extends ComboListAdapter.ComboListViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_combo, "field 'itemCombo'");
    target.itemCombo = finder.castView(view, R.id.item_combo, "field 'itemCombo'");
    view = finder.findRequiredView(source, R.id.merchant_logo, "field 'merchantLogo'");
    target.merchantLogo = finder.castView(view, R.id.merchant_logo, "field 'merchantLogo'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.introduce, "field 'introduce'");
    target.introduce = finder.castView(view, R.id.introduce, "field 'introduce'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every field drops the holder's references to the views of the released layout.
    target.itemCombo = null;
    target.merchantLogo = null;
    target.title = null;
    target.introduce = null;
    target.price = null;
  }
}
