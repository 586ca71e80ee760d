/*
 * Binds the base title bar views, then the income log RecyclerView; unbind clears them in the same
 * order.
 */
package com.belvilor.ui.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.belvilor.R;
import com.belvilor.base.BaseTitleBarActivity$$ViewBinder;

public class IncomeAddUpActivity$$ViewBinder<T extends IncomeAddUpActivity> extends BaseTitleBarActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Fills the inherited title bar fields before this screen's own list.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.income_log, "field 'incomeLog'");
    target.incomeLog = finder.castView(view, R.id.income_log, "field 'incomeLog'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.incomeLog = null;
  }
}
