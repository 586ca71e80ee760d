/*
 * Looks up the image and name views of a ComboServiceListAdapter.ServiceViewHolder by the ids
 * combo_img and service_name and stores them in img and name; unbind sets both back to null. A
 * missing id makes findRequiredView raise an error.
 */
package com.belvilor.ui.tab1.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belvilor.R;

public class ComboServiceListAdapter$ServiceViewHolder$$ViewBinder<T extends ComboServiceListAdapter.ServiceViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.combo_img, "field 'img'");
    target.img = finder.castView(view, R.id.combo_img, "field 'img'");
    view = finder.findRequiredView(source, R.id.service_name, "field 'name'");
    target.name = finder.castView(view, R.id.service_name, "field 'name'");
  }

  @Override
  public void unbind(T target) {
    target.img = null;
    target.name = null;
  }
}
