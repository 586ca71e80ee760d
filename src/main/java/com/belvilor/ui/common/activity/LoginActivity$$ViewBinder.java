/*
 * Looks up each view LoginActivity needs in the given source by resource id and stores it in the
 * activity's matching field, then puts click handlers on three buttons that all forward to the
 * activity's single onClick method. bind has to run before the activity reads any of these fields,
 * and unbind clears the same six fields so the activity no longer holds the views.
 * findRequiredView fails when an id is missing from the layout, and the quoted text names the
 * field or method for that error.
 */
package com.belvilor.ui.common.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belvilor.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view = finder.findRequiredView(source, R.id.user_id, "field 'etUsername'");
        target.etUsername = finder.castView(view, R.id.user_id, "field 'etUsername'");

        view = finder.findRequiredView(source, R.id.password, "field 'etPassword'");
        target.etPassword = finder.castView(view, R.id.password, "field 'etPassword'");

        // The log in, forget password and reg views all call target.onClick, and the activity
        // tells them apart by view id. A new button wired here also needs a case in that switch.
        // DebouncingOnClickListener is ButterKnife's listener that drops a click arriving right
        // after another, so its doClick holds the forwarding call.
        view = finder.findRequiredView(source, R.id.log_in, "field 'logIn' and method 'onClick'");
        target.logIn = finder.castView(view, R.id.log_in, "field 'logIn'");
                view.setOnClickListener(new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View v) {

                        target.onClick(v);
                    }
                });


        view = finder.findRequiredView(source, R.id.imageView, "field 'imageView'");
        target.imageView = finder.castView(view, R.id.imageView, "field 'imageView'");

        view = finder.findRequiredView(source, R.id.forget_password, "field 'forgetPassword' and method 'onClick'");
        target.forgetPassword = finder.castView(view, R.id.forget_password, "field 'forgetPassword'");
                view.setOnClickListener(new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View v) {

                        target.onClick(v);
                    }
                });


        view = finder.findRequiredView(source, R.id.reg, "field 'reg' and method 'onClick'");
        target.reg = finder.castView(view, R.id.reg, "field 'reg'");
                view.setOnClickListener(new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View v) {

                        target.onClick(v);
                    }
                });


    }

    /**
     * Clears exactly the fields bind assigned. The click listeners stay on the views themselves.
     */
    @Override public void unbind(T target) {
        target.etUsername = null;
        target.etPassword = null;
        target.logIn = null;
        target.imageView = null;
        target.forgetPassword = null;
        target.reg = null;
    }
}
