/*
 * Assigns and clears the title and catalog fields of a city row holder. bind uses findRequiredView
 * and castView for each id, and unbind nulls both fields.
 */
package com.belvilor.ui.tab1.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvilor.R;

public class SortAdapter1$SortCityViewHolder$$ViewBinder<T extends SortAdapter1.SortCityViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.catalog, "field 'catalog'");
    target.catalog = finder.castView(view, R.id.catalog, "field 'catalog'");
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.catalog = null;
  }
}
