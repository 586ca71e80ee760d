/*
 * Binds the order-comment screen. The base title bar views are bound first, then the product
 * photo, title, price, rating bar and comment text fields. The commit button gets a click handler
 * that calls the activity's onClick. unbind clears the base fields and then these five.
 */
package com.belvilor.ui.mine;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belvilor.R;
import com.belvilor.base.BaseTitleBarActivity$$ViewBinder;

public class CommentActivity$$ViewBinder<T extends CommentActivity> extends BaseTitleBarActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder fills the title bar fields that this screen inherits.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.good_photo, "field 'goodPhoto'");
    target.goodPhoto = finder.castView(view, R.id.good_photo, "field 'goodPhoto'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.ratingBar, "field 'ratingBar'");
    target.ratingBar = finder.castView(view, R.id.ratingBar, "field 'ratingBar'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    // The commit button is not stored in a field. It is looked up only to attach the click
    // handler, so unbind does not clear it.
    view = finder.findRequiredView(source, R.id.commit_comment, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick();
        }
      });
  }

  /**
   * Only the fields are nulled here; the click listener stays on the commit button.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.goodPhoto = null;
    target.title = null;
    target.price = null;
    target.ratingBar = null;
    target.content = null;
  }
}
