/*
 * Links the five views that MerchantStoreActivity marks with @Bind to their layout ids, after the
 * parent binder's views, and sets them back to null on unbind.
 */
package com.belvilor.ui.tab1.view;

import android.view.View;

import butterknife.ButterKnife;

import com.belvilor.R;
import com.belvilor.base.BaseTitleBarActivity$$ViewBinder;

public class MerchantStoreActivity$$ViewBinder<T extends MerchantStoreActivity> extends BaseTitleBarActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs first, so the title bar fields are set before this class's views.
    // findRequiredView throws, quoting the field name, when an id is missing from the layout.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.merchant_photo, "field 'merchantPhoto'");
    target.merchantPhoto = finder.castView(view, R.id.merchant_photo, "field 'merchantPhoto'");
    view = finder.findRequiredView(source, R.id.merchant_name, "field 'merchantName'");
    target.merchantName = finder.castView(view, R.id.merchant_name, "field 'merchantName'");
    view = finder.findRequiredView(source, R.id.merchant_introduce, "field 'merchantIntroduce'");
    target.merchantIntroduce = finder.castView(view, R.id.merchant_introduce, "field 'merchantIntroduce'");
    view = finder.findRequiredView(source, R.id.merchant_tab, "field 'merchantTab'");
    target.merchantTab = finder.castView(view, R.id.merchant_tab, "field 'merchantTab'");
    view = finder.findRequiredView(source, R.id.merchant_tab_root, "field 'merchantTabRoot'");
    target.merchantTabRoot = finder.castView(view, R.id.merchant_tab_root, "field 'merchantTabRoot'");
  }

  @Override public void unbind(T target) {
    // The parent's fields are cleared first, in the same order as bind, and then the five
    // references held by the target are dropped.
    super.unbind(target);

    target.merchantPhoto = null;
    target.merchantName = null;
    target.merchantIntroduce = null;
    target.merchantTab = null;
    target.merchantTabRoot = null;
  }
}
