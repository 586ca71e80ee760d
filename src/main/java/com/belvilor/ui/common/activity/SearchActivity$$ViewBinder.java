/*
 * Binds SearchActivity's search text field, then attaches click handlers to the title bar's left
 * and right views. The left one calls back and the right one calls search. Those two views get no
 * fields, so unbind clears only searchEt.
 */
package com.belvilor.ui.common.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belvilor.R;

public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view = finder.findRequiredView(source, R.id.search_edit_text, "field 'searchEt'");
        target.searchEt = finder.castView(view, R.id.search_edit_text, "field 'searchEt'");


        // Here the click goes straight to the named methods back and search, not to a shared
        // onClick, so no id switch is needed in the activity.
        view = finder.findRequiredView(source, R.id.title_left, "method 'back'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View v) {
                target.back();
            }
        });

        view = finder.findRequiredView(source, R.id.title_right, "method 'search'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View v) {
                target.search();
            }
        });

    }

    @Override public void unbind(T target) {
        target.searchEt = null;
    }
}
