/*
 * Finds the tab radio group, the content frame and the five tab radio buttons in the source, and
 * stores each in MainActivity's matching field. No click listeners are attached here, because tab
 * changes reach the activity through the radio group's check listener. unbind clears the same
 * seven fields.
 */
package com.belvilor.ui.common.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.belvilor.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // findRequiredView fails if any of these ids is missing from activity_main, so the layout
        // must contain all seven.
        View view = finder.findRequiredView(source, R.id.rg_tabRoot, "field 'rgTabRoot'");
        target.rgTabRoot = finder.castView(view, R.id.rg_tabRoot, "field 'rgTabRoot'");

        view = finder.findRequiredView(source, R.id.content, "field 'content'");
        target.content = finder.castView(view, R.id.content, "field 'content'");

        view = finder.findRequiredView(source, R.id.rb_tab1, "field 'rbTab1'");
        target.rbTab1 = finder.castView(view, R.id.rb_tab1, "field 'rbTab1'");

        view = finder.findRequiredView(source, R.id.rb_tab2, "field 'rbTab2'");
        target.rbTab2 = finder.castView(view, R.id.rb_tab2, "field 'rbTab2'");

        view = finder.findRequiredView(source, R.id.rb_tab3, "field 'rbTab3'");
        target.rbTab3 = finder.castView(view, R.id.rb_tab3, "field 'rbTab3'");

        view = finder.findRequiredView(source, R.id.rb_tab4, "field 'rbTab4'");
        target.rbTab4 = finder.castView(view, R.id.rb_tab4, "field 'rbTab4'");

        view = finder.findRequiredView(source, R.id.rb_tab5, "field 'rbTab5'");
        target.rbTab5 = finder.castView(view, R.id.rb_tab5, "field 'rbTab5'");

    }

    /**
     * Clears exactly the fields bind assigned.
     */
    @Override public void unbind(T target) {
        target.rgTabRoot = null;
        target.content = null;
        target.rbTab1 = null;
        target.rbTab2 = null;
        target.rbTab3 = null;
        target.rbTab4 = null;
        target.rbTab5 = null;
    }
}
