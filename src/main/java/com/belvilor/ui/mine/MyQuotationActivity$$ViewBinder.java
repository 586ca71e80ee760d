/*
 * Binds the quotation screen's EndlessRecyclerView to the activity's myQuotationList field after
 * the base binder runs, and clears it on unbind. The list id must exist in the layout, because
 * findRequiredView fails when it is absent.
 */
package com.belvilor.ui.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.belvilor.R;
import com.belvilor.base.BaseTitleBarActivity$$ViewBinder;
import com.mcxiaoke.next.recycler.EndlessRecyclerView;

public class MyQuotationActivity$$ViewBinder<T extends MyQuotationActivity> extends BaseTitleBarActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.my_quotation_list, "field 'myQuotationList'");
    target.myQuotationList = finder.<EndlessRecyclerView>castView(view, R.id.my_quotation_list, "field 'myQuotationList'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.myQuotationList = null;
  }
}
