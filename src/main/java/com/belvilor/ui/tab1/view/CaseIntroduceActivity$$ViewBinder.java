/*
 * Wires the views of CaseIntroduceActivity's layout into its fields, and sends taps on the
 * slip_store view and on the title bar's right button to its onClick method. bind runs the parent
 * binder first and then looks up each id. unbind runs the parent's unbind first and then clears
 * the fields that bind set.
 */
package com.belvilor.ui.tab1.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belvilor.R;

public class CaseIntroduceActivity$$ViewBinder<T extends com.belvilor.ui.tab1.view.CaseIntroduceActivity> extends com.belvilor.base.BaseTitleBarActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted description when the id is absent, so every id listed
    // here must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.case_introduce_web, "field 'web'");
    target.web = finder.castView(view, R.id.case_introduce_web, "field 'web'");
    view = finder.findRequiredView(source, R.id.merchant_logo2, "field 'merchantLogo2'");
    target.merchantLogo2 = finder.castView(view, R.id.merchant_logo2, "field 'merchantLogo2'");
    view = finder.findRequiredView(source, R.id.merchant_name2, "field 'merchantName2'");
    target.merchantName2 = finder.castView(view, R.id.merchant_name2, "field 'merchantName2'");
    view = finder.findRequiredView(source, R.id.like_it, "field 'likeIt'");
    target.likeIt = finder.castView(view, R.id.like_it, "field 'likeIt'");
    view = finder.findRequiredView(source, R.id.slip_store, "field 'slipStore' and method 'onClick'");
    target.slipStore = finder.castView(view, R.id.slip_store, "field 'slipStore'");
    // DebouncingOnClickListener passes a tap on to doClick but drops repeat taps that arrive in
    // quick succession. Both listeners share the one onClick dispatcher.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_right, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Only the fields are cleared; the click listeners set in bind stay on their views.
    target.web = null;
    target.merchantLogo2 = null;
    target.merchantName2 = null;
    target.likeIt = null;
    target.slipStore = null;
  }
}
