/*
 * Binds the four title-bar views of a BaseTitleBarActivity. Each view is found by id as required,
 * cast to its field's type and stored on the target. unbind nulls the same four fields. Ids and
 * field names differ: title_text fills title, title_right fills rightButton and title_left fills
 * leftButton.
 */
package com.belvilor.base;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.belvilor.R;

public class BaseTitleBarActivity$$ViewBinder<T extends com.belvilor.base.BaseTitleBarActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar_root, "field 'titleBarRoot'");
    target.titleBarRoot = finder.castView(view, R.id.title_bar_root, "field 'titleBarRoot'");
    view = finder.findRequiredView(source, R.id.title_text, "field 'title'");
    target.title = finder.castView(view, R.id.title_text, "field 'title'");
    view = finder.findRequiredView(source, R.id.title_right, "field 'rightButton'");
    target.rightButton = finder.castView(view, R.id.title_right, "field 'rightButton'");
    view = finder.findRequiredView(source, R.id.title_left, "field 'leftButton'");
    target.leftButton = finder.castView(view, R.id.title_left, "field 'leftButton'");
  }

  @Override
  public void unbind(T target) {
    target.titleBarRoot = null;
    target.title = null;
    target.rightButton = null;
    target.leftButton = null;
  }
}
