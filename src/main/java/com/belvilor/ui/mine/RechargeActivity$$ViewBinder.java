/*
 * Binds the RecyclerView with id rechargeNum to RechargeActivity's recyclerView field after the
 * base title-bar binder runs, and clears that field on unbind. findRequiredView fails with an
 * error naming the field if the layout lacks that id.
 */
package com.belvilor.ui.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.belvilor.R;
import com.belvilor.base.BaseTitleBarActivity$$ViewBinder;

public class RechargeActivity$$ViewBinder<T extends RechargeActivity> extends BaseTitleBarActivity$$ViewBinder<T> {
    public RechargeActivity$$ViewBinder() {
    }

    public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);
        View view = finder.findRequiredView(source, R.id.rechargeNum, "field \'recyclerView\'");
        target.recyclerView = finder.castView(view, R.id.rechargeNum, "field \'recyclerView\'");
    }

    public void unbind(T target) {
        super.unbind(target);
        target.recyclerView = null;
    }
}
