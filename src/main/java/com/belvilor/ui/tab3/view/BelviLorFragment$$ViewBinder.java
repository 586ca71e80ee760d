/*
 * Binds BelviLorFragment's chooseCity button and contentLayout list to their layout views after
 * the title-bar base binder runs, and clears both on unbind.
 */
package com.belvilor.ui.tab3.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.belvilor.R;
import com.belvilor.base.BaseTitleBarFragment$$ViewBinder;

public class BelviLorFragment$$ViewBinder<T extends com.belvilor.ui.tab3.view.BelviLorFragment>
        extends BaseTitleBarFragment$$ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // findRequiredView fails with the quoted field description if the layout lacks this id.
        view = finder.findRequiredView(source, R.id.choose_city, "field 'chooseCity'");
        target.chooseCity = finder.castView(view, R.id.choose_city, "field 'chooseCity'");
        view = finder.findRequiredView(source, R.id.content_layout, "field 'contentLayout'");
        target.contentLayout = finder.castView(view, R.id.content_layout, "field 'contentLayout'");
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        // Dropping the references lets the fragment release its views after unbinding.
        target.chooseCity = null;
        target.contentLayout = null;
    }
}
