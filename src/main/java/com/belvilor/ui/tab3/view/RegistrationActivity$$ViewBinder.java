/*
 * Binds the name, phone and head-count input fields of a RegistrationActivity after the parent
 * binder has run. On unbind it lets the parent clear its own fields first and then nulls all
 * three.
 */
package com.belvilor.ui.tab3.view;

import android.view.View;

import butterknife.ButterKnife;

import com.belvilor.R;
import com.belvilor.base.BaseTitleBarActivity$$ViewBinder;

public class RegistrationActivity$$ViewBinder<T extends com.belvilor.ui.tab3.view.RegistrationActivity> extends BaseTitleBarActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    // Each lookup throws when its id is missing, so the layout must contain all three inputs.
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.tel, "field 'tel'");
    target.tel = finder.castView(view, R.id.tel, "field 'tel'");
    view = finder.findRequiredView(source, R.id.people_num, "field 'peopleNum'");
    target.peopleNum = finder.castView(view, R.id.people_num, "field 'peopleNum'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.name = null;
    target.tel = null;
    target.peopleNum = null;
  }
}
