/*
 * Connects ChooseCityActivity's annotated view fields to the inflated layout. bind looks up each
 * of seven views in source by resource id through the ButterKnife finder, casts it to the field's
 * declared type and stores it on target. unbind sets the same seven fields back to null. The
 * quoted field names are only used in the error the finder raises when a required id is missing.
 */
package com.belvilor.ui.tab1.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvilor.R;
import com.belvilor.ui.common.view.SearchView;
import com.belvilor.ui.common.view.SideBar;

public class ChooseCityActivity$$ViewBinder<T extends ChooseCityActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.current_city, "field 'currentCity'");
    target.currentCity = finder.castView(view, R.id.current_city, "field 'currentCity'");
    view = finder.findRequiredView(source, R.id.search, "field 'search'");
    target.search = finder.castView(view, R.id.search, "field 'search'");
    // The activity's field is spelled savaCity, so the description uses that name even though the
    // id is save_city.
    view = finder.findRequiredView(source, R.id.save_city, "field 'savaCity'");
    target.savaCity = finder.castView(view, R.id.save_city, "field 'savaCity'");
    view = finder.findRequiredView(source, R.id.sideBar, "field 'sideBar'");
    target.sideBar = finder.castView(view, R.id.sideBar, "field 'sideBar'");
    view = finder.findRequiredView(source, R.id.dialog, "field 'dialog'");
    target.dialog = finder.castView(view, R.id.dialog, "field 'dialog'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    target.back = null;
    target.currentCity = null;
    target.search = null;
    target.savaCity = null;
    target.sideBar = null;
    target.dialog = null;
    target.recyclerView = null;
  }
}
