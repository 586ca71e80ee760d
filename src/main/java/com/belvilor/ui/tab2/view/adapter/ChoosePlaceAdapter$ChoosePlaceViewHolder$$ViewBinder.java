/*
 * Connects the place row holder to its layout. bind finds the name text view, the price text view
 * and the clickable root layout by id, casts each to its field's type and stores it in the holder.
 * unbind sets all three back to null, so the holder keeps no views after it.
 */
package com.belvilor.ui.tab2.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvilor.R;

public class ChoosePlaceAdapter$ChoosePlaceViewHolder$$ViewBinder<T extends ChoosePlaceAdapter.ChoosePlaceViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.place_name, "field 'placeName'");
    target.placeName = finder.castView(view, R.id.place_name, "field 'placeName'");
    view = finder.findRequiredView(source, R.id.place_price, "field 'placePrice'");
    target.placePrice = finder.castView(view, R.id.place_price, "field 'placePrice'");
    view = finder.findRequiredView(source, R.id.item_root, "field 'itemRoot'");
    target.itemRoot = finder.castView(view, R.id.item_root, "field 'itemRoot'");
  }

  @Override public void unbind(T target) {
    target.placeName = null;
    target.placePrice = null;
    target.itemRoot = null;
  }
}
