/*
 * Binds the footer holder's three views by id. For loadMore, noMore and progress, bind finds the
 * required view, casts it to the field's type and stores it on the target. The quoted field name
 * appears in the error raised when a view is missing. unbind sets the same three fields back to
 * null.
 */
package com.belvilor.base;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.belvilor.R;

public class BaseHeaderFooterRecyclerAdapter$BelviLorFooterViewHolder$$ViewBinder<T extends com.belvilor.base.BaseHeaderFooterRecyclerAdapter.BelviLorFooterViewHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.load_more, "field 'loadMore'");
    target.loadMore = finder.castView(view, R.id.load_more, "field 'loadMore'");
    view = finder.findRequiredView(source, R.id.no_more, "field 'noMore'");
    target.noMore = finder.castView(view, R.id.no_more, "field 'noMore'");
    view = finder.findRequiredView(source, R.id.progress, "field 'progress'");
    target.progress = finder.castView(view, R.id.progress, "field 'progress'");
  }

  @Override
  public void unbind(T target) {
    target.loadMore = null;
    target.noMore = null;
    target.progress = null;
  }
}
