/*
 * Binds the seven fields of MyQuotationAdapter.MyQuotationViewHolder to the quotation row through
 * ButterKnife. bind resolves each id in source and casts the view to the field's type, and unbind
 * sets the fields back to null.
 */
package com.belvilor.ui.mine.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvilor.R;

public class MyQuotationAdapter$MyQuotationViewHolder$$ViewBinder<T extends MyQuotationAdapter.MyQuotationViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup throws, with the field name in its message, when the id is missing or the view's
   * type does not match. So the row layout must supply all seven ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_root, "field 'itemRoot'");
    target.itemRoot = finder.castView(view, R.id.item_root, "field 'itemRoot'");
    view = finder.findRequiredView(source, R.id.item_title, "field 'itemTitle'");
    target.itemTitle = finder.castView(view, R.id.item_title, "field 'itemTitle'");
    view = finder.findRequiredView(source, R.id.location, "field 'location'");
    target.location = finder.castView(view, R.id.location, "field 'location'");
    view = finder.findRequiredView(source, R.id.date, "field 'date'");
    target.date = finder.castView(view, R.id.date, "field 'date'");
    view = finder.findRequiredView(source, R.id.merchant_quantity, "field 'merchantQuantity'");
    target.merchantQuantity = finder.castView(view, R.id.merchant_quantity, "field 'merchantQuantity'");
    view = finder.findRequiredView(source, R.id.watch, "field 'watch'");
    target.watch = finder.castView(view, R.id.watch, "field 'watch'");
    view = finder.findRequiredView(source, R.id.introduce, "field 'introduce'");
    target.introduce = finder.castView(view, R.id.introduce, "field 'introduce'");
  }

  /**
   * Releases every view reference that bind assigned, so the holder keeps none of the old row's
   * views.
   */
  @Override public void unbind(T target) {
    target.itemRoot = null;
    target.itemTitle = null;
    target.location = null;
    target.date = null;
    target.merchantQuantity = null;
    target.watch = null;
    target.introduce = null;
  }
}
