/*
 * Binds the goods list view of a MoreGoodsActivity into its field once the parent binder has run,
 * and nulls that field on unbind.
 */
package com.belvilor.ui.tab3.view;

import android.view.View;

import butterknife.ButterKnife;

import com.belvilor.R;
import com.belvilor.base.BaseTitleBarActivity$$ViewBinder;

public class MoreGoodsActivity$$ViewBinder<T extends com.belvilor.ui.tab3.view.MoreGoodsActivity> extends BaseTitleBarActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    // Throws when no view with this id exists, so the layout must contain the list.
    view = finder.findRequiredView(source, R.id.goods_list, "field 'goodsList'");
    target.goodsList = finder.castView(view, R.id.goods_list, "field 'goodsList'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.goodsList = null;
  }
}
