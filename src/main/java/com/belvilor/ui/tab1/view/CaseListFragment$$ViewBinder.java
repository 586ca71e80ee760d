/*
 * Looks up the case list and the drop-down menu in the fragment's root view and stores them in the
 * fragment, after the parent binder has bound the base fragment's views; unbind clears both fields
 * after the parent's unbind.
 */
package com.belvilor.ui.tab1.view;

import android.view.View;

import butterknife.ButterKnife;

import com.belvilor.R;
import com.belvilor.base.BaseFragment$$ViewBinder;

public class CaseListFragment$$ViewBinder<T extends CaseListFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.case_list, "field 'caseList'");
    target.caseList = finder.castView(view, R.id.case_list, "field 'caseList'");
    view = finder.findRequiredView(source, R.id.menu, "field 'dropDownMenu'");
    target.dropDownMenu = finder.castView(view, R.id.menu, "field 'dropDownMenu'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.caseList = null;
    target.dropDownMenu = null;
  }
}
