/*
 * Binds the three wheel pickers of a ChooseCityDialog. bind looks up each required view by id in
 * the given source and casts it into the target's field. unbind sets those same fields back to
 * null.
 */
package com.belvilor.ui.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.belvilor.R;
import com.belvilor.ui.common.view.WheelView;

public class ChooseCityDialog$$ViewBinder<T extends ChooseCityDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field in the error that findRequiredView raises when the layout
    // lacks this id.
    view = finder.findRequiredView(source, R.id.province_picker, "field 'provincePicker'");
    target.provincePicker = finder.castView(view, R.id.province_picker, "field 'provincePicker'");
    view = finder.findRequiredView(source, R.id.city_picker, "field 'cityPicker'");
    target.cityPicker = finder.castView(view, R.id.city_picker, "field 'cityPicker'");
    view = finder.findRequiredView(source, R.id.district_picker, "field 'districtPicker'");
    target.districtPicker = finder.castView(view, R.id.district_picker, "field 'districtPicker'");
  }

  @Override public void unbind(T target) {
    target.provincePicker = null;
    target.cityPicker = null;
    target.districtPicker = null;
  }
}
