/*
 * Binds the fragment's city, search and mine buttons after the BaseFragment binder has bound the
 * base fields. Each view is required, cast to its field's type, and given a debouncing click
 * listener that calls the matching handler on the target. unbind runs the parent unbind, then
 * nulls the three fields. The click listeners set here stay on the views.
 */
package com.belvilor.base;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.belvilor.R;

public class BaseTitleBarFragment$$ViewBinder<T extends com.belvilor.base.BaseTitleBarFragment> extends BaseFragment$$ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.choose_city, "field 'chooseCity' and method 'onChooseCityClick'");
    target.chooseCity = finder.castView(view, R.id.choose_city, "field 'chooseCity'");
    // The debouncing listener ignores taps that arrive before it resets after the first one, so a
    // quick double tap calls the handler once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onChooseCityClick();
        }
      });
    view = finder.findRequiredView(source, R.id.search, "field 'search' and method 'onSearchClick'");
    target.search = finder.castView(view, R.id.search, "field 'search'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onSearchClick();
        }
      });
    view = finder.findRequiredView(source, R.id.mine, "field 'mine' and method 'onMineClick'");
    target.mine = finder.castView(view, R.id.mine, "field 'mine'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onMineClick();
        }
      });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);
    target.chooseCity = null;
    target.search = null;
    target.mine = null;
  }
}
