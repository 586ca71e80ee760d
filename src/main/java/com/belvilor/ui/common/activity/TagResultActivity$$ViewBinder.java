/*
 * Binds the tag result screen's result list after the superclass has bound its own views. The
 * lookup fails if the layout has no view with the result_list id. Unbind clears that field again.
 */
package com.belvilor.ui.common.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.belvilor.R;
import com.belvilor.base.BaseTitleBarActivity$$ViewBinder;

public class TagResultActivity$$ViewBinder<T extends TagResultActivity> extends BaseTitleBarActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.result_list, "field 'resultList'");
    target.resultList = finder.castView(view, R.id.result_list, "field 'resultList'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.resultList = null;
  }
}
