/*
 * Binds the four password-form text fields to the target after the base binder runs, and clears
 * all four after the base unbind. Every lookup is required, so a layout missing any one of the
 * four ids fails at bind time with that field's name.
 */
package com.belvilor.ui.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.belvilor.R;
import com.belvilor.base.BaseTitleBarActivity$$ViewBinder;

public class ChangePasswordActivity$$ViewBinder<T extends com.belvilor.ui.mine.ChangePasswordActivity> extends BaseTitleBarActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Layout ids and field names differ here: phone_number goes to etPhoneNumber, and likewise for
    // the other three fields.
    view = finder.findRequiredView(source, R.id.phone_number, "field 'etPhoneNumber'");
    target.etPhoneNumber = finder.castView(view, R.id.phone_number, "field 'etPhoneNumber'");
    view = finder.findRequiredView(source, R.id.old_password, "field 'etOldPassword'");
    target.etOldPassword = finder.castView(view, R.id.old_password, "field 'etOldPassword'");
    view = finder.findRequiredView(source, R.id.new_password, "field 'etNewPassword'");
    target.etNewPassword = finder.castView(view, R.id.new_password, "field 'etNewPassword'");
    view = finder.findRequiredView(source, R.id.re_enter_password, "field 'etReEnterPassword'");
    target.etReEnterPassword = finder.castView(view, R.id.re_enter_password, "field 'etReEnterPassword'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.etPhoneNumber = null;
    target.etOldPassword = null;
    target.etNewPassword = null;
    target.etReEnterPassword = null;
  }
}
