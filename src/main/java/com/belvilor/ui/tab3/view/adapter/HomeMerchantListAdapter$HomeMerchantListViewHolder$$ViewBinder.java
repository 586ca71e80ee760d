/*
 * Binds the logo, title, type, follow label, layout and picture views of a
 * HomeMerchantListViewHolder from its row view. On unbind it nulls all six, so the holder no
 * longer references them.
 */
package com.belvilor.ui.tab3.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.belvilor.R;

public class HomeMerchantListAdapter$HomeMerchantListViewHolder$$ViewBinder<T extends com.belvilor.ui.tab3.view.adapter.HomeMerchantListAdapter.HomeMerchantListViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup throws when its id is missing, so the row layout must supply all six ids.
    // castView then checks each view against the declared type of its field.
    view = finder.findRequiredView(source, R.id.item_logo, "field 'itemLogo'");
    target.itemLogo = finder.castView(view, R.id.item_logo, "field 'itemLogo'");
    view = finder.findRequiredView(source, R.id.item_title, "field 'itemTitle'");
    target.itemTitle = finder.castView(view, R.id.item_title, "field 'itemTitle'");
    view = finder.findRequiredView(source, R.id.item_type, "field 'itemType'");
    target.itemType = finder.castView(view, R.id.item_type, "field 'itemType'");
    view = finder.findRequiredView(source, R.id.attention, "field 'attention'");
    target.attention = finder.castView(view, R.id.attention, "field 'attention'");
    view = finder.findRequiredView(source, R.id.linearLayout, "field 'linearLayout'");
    target.linearLayout = finder.castView(view, R.id.linearLayout, "field 'linearLayout'");
    view = finder.findRequiredView(source, R.id.item_picture, "field 'itemPicture'");
    target.itemPicture = finder.castView(view, R.id.item_picture, "field 'itemPicture'");
  }

  /**
   * There is no parent binder here, so only these six fields are cleared.
   */
  @Override public void unbind(T target) {
    target.itemLogo = null;
    target.itemTitle = null;
    target.itemType = null;
    target.attention = null;
    target.linearLayout = null;
    target.itemPicture = null;
  }
}
