/*
 * Binds MoreActivityActivity's activityList to the activity_list view after the base title-bar
 * bindings, and clears it on unbind.
 */
package com.belvilor.ui.tab3.view;

import android.view.View;

import butterknife.ButterKnife;

import com.belvilor.R;
import com.belvilor.base.BaseTitleBarActivity$$ViewBinder;
import com.mcxiaoke.next.recycler.EndlessRecyclerView;

public class MoreActivityActivity$$ViewBinder<T extends com.belvilor.ui.tab3.view.MoreActivityActivity>
        extends BaseTitleBarActivity$$ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // findRequiredView fails with the quoted field name if activity_list is missing from the
        // layout.
        view = finder.findRequiredView(source, R.id.activity_list, "field 'activityList'");
        target.activityList = finder.castView(view, R.id.activity_list, "field 'activityList'");
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        target.activityList = null;
    }
}
