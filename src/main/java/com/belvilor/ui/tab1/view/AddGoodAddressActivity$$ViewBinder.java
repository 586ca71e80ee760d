/*
 * Wires AddGoodAddressActivity's views into its fields after the base title-bar bindings, and
 * links the area row's click to chooseArea. unbind clears the same fields.
 */
package com.belvilor.ui.tab1.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belvilor.R;
import com.belvilor.base.BaseTitleBarActivity$$ViewBinder;

public class AddGoodAddressActivity$$ViewBinder<T extends AddGoodAddressActivity>
        extends BaseTitleBarActivity$$ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Base class bindings run first, so the title-bar fields are set before this activity's
        // own.
        super.bind(finder, target, source);

        View view;
        // findRequiredView fails when the id is absent from source, so each of the seven ids must
        // exist in the layout; castView then casts the view to the field's type.
        view = finder.findRequiredView(source, R.id.name_edit, "field 'name'");
        target.name = finder.castView(view, R.id.name_edit, "field 'name'");
        view = finder.findRequiredView(source, R.id.phone_edit, "field 'phone'");
        target.phone = finder.castView(view, R.id.phone_edit, "field 'phone'");
        view = finder.findRequiredView(source, R.id.address_edit, "field 'addressEt'");
        target.addressEt = finder.castView(view, R.id.address_edit, "field 'addressEt'");
        view = finder.findRequiredView(source, R.id.mail_edit, "field 'mail'");
        target.mail = finder.castView(view, R.id.mail_edit, "field 'mail'");
        view = finder.findRequiredView(source, R.id.choose_area, "field 'chooseArea' and method 'chooseArea'");
        target.chooseArea = finder.castView(view, R.id.choose_area, "field 'chooseArea'");
        // DebouncingOnClickListener drops a click that arrives right after another, so a quick
        // double tap calls chooseArea once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.chooseArea();
            }
        });
        view = finder.findRequiredView(source, R.id.zipcode_edit, "field 'zipCodeEt'");
        target.zipCodeEt = finder.castView(view, R.id.zipcode_edit, "field 'zipCodeEt'");
        view = finder.findRequiredView(source, R.id.address, "field 'address'");
        target.address = finder.castView(view, R.id.address, "field 'address'");
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        // Nulling the fields stops the activity from holding view references after unbinding.
        target.name = null;
        target.phone = null;
        target.addressEt = null;
        target.mail = null;
        target.chooseArea = null;
        target.zipCodeEt = null;
        target.address = null;
    }
}
