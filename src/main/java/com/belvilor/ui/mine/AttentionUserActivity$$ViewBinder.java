/*
 * Binds the tab strip and pager of the followed-people screen to the target after the base binder
 * has run. On unbind, it clears both fields after the base unbind. A missing id fails at bind time
 * with the field's name in the message.
 */
package com.belvilor.ui.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.belvilor.R;
import com.belvilor.base.BaseTitleBarActivity$$ViewBinder;

public class AttentionUserActivity$$ViewBinder<T extends com.belvilor.ui.mine.AttentionUserActivity> extends BaseTitleBarActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tab, "field 'tab'");
    target.tab = finder.castView(view, R.id.tab, "field 'tab'");
    view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
    target.pager = finder.castView(view, R.id.pager, "field 'pager'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.tab = null;
    target.pager = null;
  }
}
