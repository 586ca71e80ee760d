/*
 * ButterKnife binder for MyDistributionActivity: after the base binder, it looks up each of three
 * required rows and gives each a click listener that calls the target's onClick with the tapped
 * view; no fields are stored.
 */
package com.belvilor.ui.mine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belvilor.R;
import com.belvilor.base.BaseTitleBarActivity$$ViewBinder;

/**
 * Routes taps on the three rows to onClick, after binding the title bar.
 */
public class MyDistributionActivity$$ViewBinder<T extends MyDistributionActivity> extends BaseTitleBarActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.income_add_up, "method 'onClick'");
    // The debouncing listener drops further taps until it is re-enabled on the next main-thread
    // pass, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cash_out_introduce, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.attention_user, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * The binder stored no fields, so only the base class has anything to clear.
   */
  @Override public void unbind(T target) {
    super.unbind(target);
  }
}
