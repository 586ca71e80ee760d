/*
 * Binds ListActivity's nine view fields. bind looks up each view by resource id and casts it into
 * the matching field, and unbind sets all nine back to null. It implements ButterKnife.ViewBinder
 * directly, so no base binder is called.
 */
package com.belvilor.ui.tab1.view;

import android.view.View;

import butterknife.ButterKnife;

import com.belvilor.R;

public class ListActivity$$ViewBinder<T extends ListActivity> implements ButterKnife.ViewBinder<T>{


    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView raises an error when the id is missing from the layout; the quoted
        // field name only appears in that error's text.
        view = finder.findRequiredView(source, R.id.rg_tabRoot,"field 'rgTabRoot'");
        target.rgTabRoot = finder.castView(view,R.id.rg_tabRoot,"field 'rgTabRoot'");
        view = finder.findRequiredView(source,R.id.back,"field 'back'");
        target.back = finder.castView(view,R.id.back,"field 'back'");
        // The list_content view is stored in the field named pager, as its description string
        // says.
        view = finder.findRequiredView(source,R.id.list_content,"field 'pager'");
        target.pager = finder.castView(view,R.id.list_content,"field 'pager'");
        view = finder.findRequiredView(source,R.id.list_search,"field 'listSearch'");
        target.listSearch = finder.castView(view,R.id.list_search,"field 'listSearch'");
        view = finder.findRequiredView(source,R.id.list_root_layout,"field 'listRootLayout'");
        target.listRootLayout = finder.castView(view,R.id.list_root_layout,"field 'listRootLayout'");
        view = finder.findRequiredView(source,R.id.list_rb_tab1,"field 'listRbTab1'");
        target.listRbTab1 = finder.castView(view,R.id.list_rb_tab1,"field 'listRbTab1'");
        view = finder.findRequiredView(source,R.id.list_rb_tab2,"field 'listRbTab2'");
        target.listRbTab2 = finder.castView(view,R.id.list_rb_tab2,"field 'listRbTab2'");
        view = finder.findRequiredView(source,R.id.list_rb_tab3,"field 'listRbTab3'");
        target.listRbTab3 = finder.castView(view,R.id.list_rb_tab3,"field 'listRbTab3'");
        view = finder.findRequiredView(source,R.id.list_title,"field 'listTitle'");
        target.listTitle = finder.castView(view,R.id.list_title,"field 'listTitle'");
    }

    @Override
    public void unbind(T target) {
        target.rgTabRoot = null;
        target.back = null;
        target.pager = null;
        target.listSearch = null;
        target.listRootLayout = null;
        target.listRbTab1 = null;
        target.listRbTab2 = null;
        target.listRbTab3 = null;
        target.listTitle = null;
    }
}
