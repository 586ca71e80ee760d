/*
 * Binds the single city label of a ChooseCityAdapter row and clears it again in unbind; a layout
 * without that id makes binding fail with an error that names the field.
 */
package com.belvilor.ui.tab1.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvilor.R;

public class ChooseCityAdapter$ChooseCityViewHolder$$ViewBinder<T extends ChooseCityAdapter.ChooseCityViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.city, "field 'city'");
    target.city = finder.castView(view, R.id.city, "field 'city'");
  }

  @Override public void unbind(T target) {
    target.city = null;
  }
}
