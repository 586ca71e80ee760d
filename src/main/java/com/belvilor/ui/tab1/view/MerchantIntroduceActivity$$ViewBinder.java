/*
 * Looks up the required scroll_view in the source and stores it, cast, in the activity's
 * scrollView field on bind, then nulls that field on unbind so the activity drops the view.
 */
package com.belvilor.ui.tab1.view;

import android.view.View;

import butterknife.ButterKnife;

import com.belvilor.R;

public class MerchantIntroduceActivity$$ViewBinder<T extends MerchantIntroduceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scroll_view, "field 'scrollView'");
  }

  @Override
  public void unbind(T target) {
    target.scrollView = null;

  }
}
