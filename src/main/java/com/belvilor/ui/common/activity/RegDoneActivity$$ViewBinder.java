/*
 * Binds the title bar views through the parent binder and then the single user id TextView of
 * RegDoneActivity. unbind calls the parent first and then clears that one field.
 */
package com.belvilor.ui.common.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvilor.R;
import com.belvilor.base.BaseTitleBarActivity$$ViewBinder;

public class RegDoneActivity$$ViewBinder<T extends RegDoneActivity> extends BaseTitleBarActivity$$ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view = finder.findRequiredView(source, R.id.user_id, "field 'userId'");
        target.userId = finder.castView(view, R.id.user_id, "field 'userId'");

    }

    @Override public void unbind(T target) {
        super.unbind(target);
        target.userId = null;
    }
}
