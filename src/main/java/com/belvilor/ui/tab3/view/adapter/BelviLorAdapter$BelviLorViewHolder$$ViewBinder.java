/*
 * Fills the six view fields of a content-row holder from an inflated row layout and nulls them on
 * unbind, using the same find-then-cast steps as the header binder. The adapter's row click
 * handlers depend on itemRoot and attention being set here.
 */
package com.belvilor.ui.tab3.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belvilor.R;

/**
 * Binds the content row views by id; all are required, so header_belvilor and
 * item_home_content must each contain their ids.
 */
public class BelviLorAdapter$BelviLorViewHolder$$ViewBinder<T extends BelviLorAdapter.BelviLorViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Lookups run in a fixed order, and the first missing or wrongly typed view stops binding with
    // an exception, so the fields after it stay unset.
    View view;
    view = finder.findRequiredView(source, R.id.item_logo, "field 'itemLogo'");
    target.itemLogo = finder.castView(view, R.id.item_logo, "field 'itemLogo'");
    view = finder.findRequiredView(source, R.id.item_title, "field 'itemTitle'");
    target.itemTitle = finder.castView(view, R.id.item_title, "field 'itemTitle'");
    view = finder.findRequiredView(source, R.id.item_type, "field 'itemType'");
    target.itemType = finder.castView(view, R.id.item_type, "field 'itemType'");
    view = finder.findRequiredView(source, R.id.attention, "field 'attention'");
    target.attention = finder.castView(view, R.id.attention, "field 'attention'");
    view = finder.findRequiredView(source, R.id.item_root, "field 'itemRoot'");
    // itemRoot is cast to LinearLayout, so the element with this id must be a LinearLayout or a
    // subclass of it.
    target.itemRoot = finder.castView(view, R.id.item_root, "field 'itemRoot'");
    view = finder.findRequiredView(source, R.id.item_picture, "field 'itemPicture'");
    target.itemPicture = finder.castView(view, R.id.item_picture, "field 'itemPicture'");
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is cleared here.
    target.itemLogo = null;
    target.itemTitle = null;
    target.itemType = null;
    target.attention = null;
    target.itemRoot = null;
    target.itemPicture = null;
  }
}
