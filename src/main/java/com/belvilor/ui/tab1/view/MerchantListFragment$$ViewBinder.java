/*
 * Lets the base binder bind its views first, then binds merchant_list and menu into the fragment's
 * two fields. On unbind the base clears its fields first, then both fields here are nulled so the
 * fragment drops its views.
 */
package com.belvilor.ui.tab1.view;

import android.view.View;

import butterknife.ButterKnife;

import com.belvilor.R;
import com.belvilor.base.BaseFragment$$ViewBinder;

public class MerchantListFragment$$ViewBinder<T extends MerchantListFragment> extends BaseFragment$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.merchant_list, "field 'merchantList'");
    target.merchantList = finder.castView(view, R.id.merchant_list, "field 'merchantList'");
    // The menu id binds the dropDownMenu field, whose name differs from the id.
    view = finder.findRequiredView(source, R.id.menu, "field 'dropDownMenu'");
    target.dropDownMenu = finder.castView(view, R.id.menu, "field 'dropDownMenu'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.merchantList = null;
    target.dropDownMenu = null;
  }
}
