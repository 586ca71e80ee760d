/*
 * Binds the three views of the comments screen into PinglunActivity's fields after the title-bar
 * binder has run; unbind clears them. Each id is required, so the layout must provide
 * comments_count, comment_list and ratingBar with types that match the fields. Otherwise bind
 * fails with the quoted field description.
 */
package com.belvilor.ui.tab1.view;

import android.view.View;

import butterknife.ButterKnife;

import com.belvilor.R;
import com.belvilor.base.BaseTitleBarActivity$$ViewBinder;

public class PinglunActivity$$ViewBinder<T extends com.belvilor.ui.tab1.view.PinglunActivity> extends BaseTitleBarActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.comments_count, "field 'pinglunCount'");
    target.pinglunCount = finder.castView(view, R.id.comments_count, "field 'pinglunCount'");
    view = finder.findRequiredView(source, R.id.comment_list, "field 'commentList'");
    target.commentList = finder.castView(view, R.id.comment_list, "field 'commentList'");
    view = finder.findRequiredView(source, R.id.ratingBar, "field 'ratingBar'");
    target.ratingBar = finder.castView(view, R.id.ratingBar, "field 'ratingBar'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.pinglunCount = null;
    target.commentList = null;
    target.ratingBar = null;
  }
}
