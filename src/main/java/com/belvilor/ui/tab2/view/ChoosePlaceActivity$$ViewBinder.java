/*
 * Binds the place_list RecyclerView into ChoosePlaceActivity after the base title-bar binding and
 * clears it on unbind. findRequiredView fails with the quoted field description when the layout
 * lacks that id.
 */
package com.belvilor.ui.tab2.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.belvilor.R;
import com.belvilor.base.BaseTitleBarActivity$$ViewBinder;

public class ChoosePlaceActivity$$ViewBinder<T extends ChoosePlaceActivity> extends BaseTitleBarActivity$$ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.place_list, "field 'placeList'");
    target.placeList = finder.castView(view, R.id.place_list, "field 'placeList'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.placeList = null;
  }
}
