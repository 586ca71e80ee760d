/*
 * Wires StoreFragment's storeList field to the store_list view after the base title-bar bindings
 * run, and clears it again on unbind. The lookup is required, so a layout without that id fails at
 * bind time.
 */
package com.belvilor.ui.tab5.view;

import android.view.View;

import butterknife.ButterKnife;

import com.belvilor.R;
import com.belvilor.base.BaseTitleBarFragment$$ViewBinder;

public class StoreFragment$$ViewBinder<T extends StoreFragment> extends BaseTitleBarFragment$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.store_list, "field 'storeList'");
    target.storeList = finder.castView(view, R.id.store_list, "field 'storeList'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.storeList = null;
  }
}
