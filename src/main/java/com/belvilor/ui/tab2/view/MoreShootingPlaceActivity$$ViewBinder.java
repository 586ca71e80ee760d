/*
 * Binds the required view with id more_merchant_list into the activity's moreMerchantList field,
 * after the parent binder has bound its own views. On unbind, it clears that field after the
 * parent has unbound.
 */
package com.belvilor.ui.tab2.view;

import android.view.View;

import butterknife.ButterKnife;

import com.belvilor.R;
import com.belvilor.base.BaseTitleBarActivity$$ViewBinder;

public class MoreShootingPlaceActivity$$ViewBinder<T extends MoreShootingPlaceActivity> extends BaseTitleBarActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.more_merchant_list, "field 'moreMerchantList'");
        target.moreMerchantList = finder.castView(view, R.id.more_merchant_list, "field 'moreMerchantList'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        // The field is cleared so that the activity no longer holds the list view after unbinding.
        target.moreMerchantList = null;
    }
}
