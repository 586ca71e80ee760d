/*
 * Binds and releases the fragment's pull-to-refresh frame: bind finds the view by its id and
 * stores it in the target's field, and unbind sets that field back to null.
 */
package com.belvilor.base;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.belvilor.R;

/**
 * Binds the pull-to-refresh frame that every fragment layout holds.
 */
public class BaseFragment$$ViewBinder<T extends com.belvilor.base.BaseFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with a message naming the field when the id is missing, so every
    // BaseFragment layout must hold it.
    view = finder.findRequiredView(source, R.id.pullToRefreshView, "field 'pullToRefreshView'");
    target.pullToRefreshView = finder.castView(view, R.id.pullToRefreshView, "field 'pullToRefreshView'");
  }

  @Override
  public void unbind(T target) {
    target.pullToRefreshView = null;
  }
}
