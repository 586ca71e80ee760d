/*
 * Binds the follow-list screen's tab strip and pager to the target's fields after the base binder
 * has bound its own views, and on unbind clears both after the base unbind runs. Because the
 * lookups are required, a layout missing either id fails at bind time with a message naming the
 * field.
 */
package com.belvilor.ui.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.belvilor.R;
import com.belvilor.base.BaseTitleBarActivity$$ViewBinder;

public class AttentionMerchantActivity$$ViewBinder<T extends com.belvilor.ui.mine.AttentionMerchantActivity> extends BaseTitleBarActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.tabLayout = null;
    target.viewPager = null;
  }
}
