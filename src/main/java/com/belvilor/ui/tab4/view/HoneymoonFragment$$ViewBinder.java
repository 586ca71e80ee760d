package com.belvilor.ui.tab4.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.belvilor.R;
import com.belvilor.base.BaseTitleBarFragment$$ViewBinder;

/**
 * Binds the fragment's resort RecyclerView by id after the title bar base binder has bound its own
 * views, and clears the field again on unbind.
 */
public class HoneymoonFragment$$ViewBinder<T extends HoneymoonFragment>
    extends BaseTitleBarFragment$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // A required lookup fails at bind time if the layout has no resort_layout, instead of leaving
    // the field null.
    view = finder.findRequiredView(source, R.id.resort_layout, "field 'resortLayout'");
    target.resortLayout = finder.castView(view, R.id.resort_layout, "field 'resortLayout'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.resortLayout = null;
  }
}
