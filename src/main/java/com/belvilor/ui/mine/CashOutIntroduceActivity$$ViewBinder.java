/*
 * Binds the activity's required withdrawal-detail list to its field after the base binder runs,
 * and clears the field after the base unbind. A layout without that id fails at bind time.
 */
package com.belvilor.ui.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.belvilor.R;
import com.belvilor.base.BaseTitleBarActivity$$ViewBinder;

public class CashOutIntroduceActivity$$ViewBinder<T extends com.belvilor.ui.mine.CashOutIntroduceActivity> extends BaseTitleBarActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.cash_out_introduce_list, "field 'cashOutIntroduceList'");
    target.cashOutIntroduceList = finder.castView(view, R.id.cash_out_introduce_list, "field 'cashOutIntroduceList'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.cashOutIntroduceList = null;
  }
}
