/*
 * Looks up the six header and paging views of MyQuotationIntroduceActivity in the given source and
 * assigns them to the target's fields. The base title-bar binder binds its own views first. unbind
 * undoes this by clearing the same fields.
 */
package com.belvilor.ui.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.belvilor.R;
import com.belvilor.base.BaseTitleBarActivity$$ViewBinder;

public class MyQuotationIntroduceActivity$$ViewBinder<T extends MyQuotationIntroduceActivity> extends BaseTitleBarActivity$$ViewBinder<T> {
    public MyQuotationIntroduceActivity$$ViewBinder() {
    }

    /**
     * findRequiredView fails with an error naming the quoted field when an id is absent from the
     * layout. castView fails when the found view is not of the field's type. So a layout change
     * must keep these ids and widget types.
     */
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);
        View view = finder.findRequiredView(source, R.id.item_title, "field \'itemTitle\'");
        target.itemTitle = finder.castView(view, R.id.item_title, "field \'itemTitle\'");
        view = finder.findRequiredView(source, R.id.location, "field \'location\'");
        target.location = finder.castView(view, R.id.location, "field \'location\'");
        view = finder.findRequiredView(source, R.id.time, "field \'time\'");
        target.time = finder.castView(view, R.id.time, "field \'time\'");
        view = finder.findRequiredView(source, R.id.merchant_num, "field \'merchantNum\'");
        target.merchantNum = finder.castView(view, R.id.merchant_num, "field \'merchantNum\'");
        view = finder.findRequiredView(source, R.id.tab, "field \'tab\'");
        target.tab = finder.castView(view, R.id.tab, "field \'tab\'");
        view = finder.findRequiredView(source, R.id.pager, "field \'pager\'");
        target.pager = finder.castView(view, R.id.pager, "field \'pager\'");
    }

    /**
     * Nulls each field so the activity no longer holds its views; the base binder clears its own
     * fields before these.
     */
    public void unbind(T target) {
        super.unbind(target);
        target.itemTitle = null;
        target.location = null;
        target.time = null;
        target.merchantNum = null;
        target.tab = null;
        target.pager = null;
    }
}
