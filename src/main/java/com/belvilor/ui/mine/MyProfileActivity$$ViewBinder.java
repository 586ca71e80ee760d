/*
 * Binds the profile screen's five text views and routes clicks from four of them to the activity's
 * single onClick(View). After the base binder runs, each id is looked up as required and cast to
 * its field type. userName, sex, address and addressDetail also get a debouncing listener that
 * passes the clicked view along. This lets onClick tell the click sources apart by id. unbind
 * clears the five fields after the base binder does.
 */
package com.belvilor.ui.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belvilor.R;
import com.belvilor.base.BaseTitleBarActivity$$ViewBinder;

public class MyProfileActivity$$ViewBinder<T extends MyProfileActivity> extends BaseTitleBarActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // phoneNumber is display-only, so it gets a field but no listener.
    view = finder.findRequiredView(source, R.id.phone_number, "field 'phoneNumber'");
    target.phoneNumber = finder.castView(view, R.id.phone_number, "field 'phoneNumber'");
    view = finder.findRequiredView(source, R.id.user_name, "field 'userName' and method 'onClick'");
    target.userName = finder.castView(view, R.id.user_name, "field 'userName'");
    // The clicked view p0 is passed on so onClick can switch on its id; the three listeners below
    // do the same for their views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sex, "field 'sex' and method 'onClick'");
    target.sex = finder.castView(view, R.id.sex, "field 'sex'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.address, "field 'address' and method 'onClick'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.address_detail, "field 'addressDetail' and method 'onClick'");
    target.addressDetail = finder.castView(view, R.id.address_detail, "field 'addressDetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.phoneNumber = null;
    target.userName = null;
    target.sex = null;
    target.address = null;
    target.addressDetail = null;
  }
}
