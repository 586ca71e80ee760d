/*
 * Binds the title bar views through BaseTitleBarActivity's binder, then binds RegActivity's form
 * fields. Its two click handlers, for the get code and log in buttons, both forward to the
 * activity's onClick method. unbind follows the same order: the parent's fields are cleared first,
 * then this class's seven fields.
 */
package com.belvilor.ui.common.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belvilor.R;
import com.belvilor.base.BaseTitleBarActivity$$ViewBinder;

public class RegActivity$$ViewBinder<T extends RegActivity> extends BaseTitleBarActivity$$ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The super call runs first so the title bar fields inherited from BaseTitleBarActivity
        // are bound. The activity's initView relies on that title bar.
        super.bind(finder, target, source);

        // Each findRequiredView fails when its id is missing from the layout. The quoted text
        // names the field or method for that error.
        View view = finder.findRequiredView(source, R.id.user_id, "field 'userId'");
        target.userId = finder.castView(view, R.id.user_id, "field 'userId'");

        view = finder.findRequiredView(source, R.id.Code, "field 'code'");
        target.code = finder.castView(view, R.id.Code, "field 'code'");

        // getCode and log_in both call target.onClick, which tells them apart by view id.
        // DebouncingOnClickListener drops a click arriving right after another, so a quick double
        // tap triggers only one call.
        view = finder.findRequiredView(source, R.id.getCode, "field 'getCode' and method 'onClick'");
        target.getCode = finder.castView(view, R.id.getCode, "field 'getCode'");
                view.setOnClickListener(new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View v) {

                        target.onClick(v);
                    }
                });


        view = finder.findRequiredView(source, R.id.email, "field 'email'");
        target.email = finder.castView(view, R.id.email, "field 'email'");

        view = finder.findRequiredView(source, R.id.password, "field 'password'");
        target.password = finder.castView(view, R.id.password, "field 'password'");

        view = finder.findRequiredView(source, R.id.re_enter_password, "field 'reEnterPassword'");
        target.reEnterPassword = finder.castView(view, R.id.re_enter_password, "field 'reEnterPassword'");

        view = finder.findRequiredView(source, R.id.log_in, "field 'logIn' and method 'onClick'");
        target.logIn = finder.castView(view, R.id.log_in, "field 'logIn'");
                view.setOnClickListener(new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View v) {

                        target.onClick(v);
                    }
                });


    }

    /**
     * Calls the parent's unbind and then clears exactly the fields this bind assigned.
     */
    @Override public void unbind(T target) {
        super.unbind(target);
        target.userId = null;
        target.code = null;
        target.getCode = null;
        target.email = null;
        target.password = null;
        target.reEnterPassword = null;
        target.logIn = null;
    }
}
