/*
 * Assigns the single text view with id num in the given source to the holder's num field, and
 * nulls it on unbind. Binding fails with an error naming that field if the id is missing or the
 * view is not a TextView.
 */
package com.belvilor.ui.mine.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.belvilor.R;

public class ChooseRechargeNumAdapter$ChooseRechargeNumHolder$$ViewBinder<T extends ChooseRechargeNumAdapter.ChooseRechargeNumHolder> implements ButterKnife.ViewBinder<T> {
    public ChooseRechargeNumAdapter$ChooseRechargeNumHolder$$ViewBinder() {
    }

    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view = finder.findRequiredView(source, R.id.num, "field \'num\'");
        target.num = finder.castView(view, R.id.num, "field \'num\'");
    }

    public void unbind(T target) {
        target.num = null;
    }
}
