/*
 * Binds MyIndentActivity's tab and viewPager fields to the views with ids tab and pager after the
 * base binder runs, and nulls both on unbind; a missing id makes binding fail rather than leave a
 * null field.
 */
package com.belvilor.ui.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.belvilor.R;
import com.belvilor.base.BaseTitleBarActivity$$ViewBinder;

public class MyIndentActivity$$ViewBinder<T extends com.belvilor.ui.mine.MyIndentActivity> extends BaseTitleBarActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tab, "field 'tab'");
    target.tab = finder.castView(view, R.id.tab, "field 'tab'");
    view = finder.findRequiredView(source, R.id.pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.pager, "field 'viewPager'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.tab = null;
    target.viewPager = null;
  }
}
