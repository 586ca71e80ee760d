/*
 * Connects the combo list fragment's views. The base binder runs first, then the list and the
 * drop-down menu are looked up by resource id and cast into the fragment's fields. On unbind the
 * base fields are released and both fields are set back to null.
 */
package com.belvilor.ui.tab1.view;

import android.view.View;

import butterknife.ButterKnife;

import com.belvilor.R;
import com.belvilor.base.BaseFragment$$ViewBinder;

public class ComboListFragment$$ViewBinder<T extends ComboListFragment> extends BaseFragment$$ViewBinder<T> {


    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.combo_list,"field 'comboList'");
        target.comboList = finder.castView(view,R.id.combo_list,"field 'comboList'");
        view = finder.findRequiredView(source,R.id.menu,"field 'dropDownMenu'");
        target.dropDownMenu = finder.castView(view,R.id.menu,"field 'dropDownMenu'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.comboList = null;
        target.dropDownMenu = null;
    }
}
