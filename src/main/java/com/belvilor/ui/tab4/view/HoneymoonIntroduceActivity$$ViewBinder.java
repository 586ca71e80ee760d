package com.belvilor.ui.tab4.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvilor.R;
import com.belvilor.base.BaseWebViewActivity$$ViewBinder;

/**
 * Binds the activity's price label and buy button by id after the web view base binder has run,
 * and sets both fields to null on unbind.
 */
public class HoneymoonIntroduceActivity$$ViewBinder<T extends HoneymoonIntroduceActivity>
    extends BaseWebViewActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Each lookup is required, so a layout without price or buy fails at bind time instead of
    // leaving a null field.
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.buy, "field 'buy'");
    target.buy = finder.castView(view, R.id.buy, "field 'buy'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.price = null;
    target.buy = null;
  }
}
