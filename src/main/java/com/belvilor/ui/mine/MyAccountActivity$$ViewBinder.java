/*
 * Connects MyAccountActivity's phoneNumber field to the view with id phone_number after the base
 * binder binds its own views, and clears the field on unbind. findRequiredView makes binding fail
 * when the layout lacks that id, instead of leaving the field null.
 */
package com.belvilor.ui.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.belvilor.R;
import com.belvilor.base.BaseTitleBarActivity$$ViewBinder;

public class MyAccountActivity$$ViewBinder<T extends com.belvilor.ui.mine.MyAccountActivity> extends BaseTitleBarActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.phone_number, "field 'phoneNumber'");
    target.phoneNumber = finder.castView(view, R.id.phone_number, "field 'phoneNumber'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.phoneNumber = null;
  }
}
