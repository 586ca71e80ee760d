/*
 * Connects the hot-place row holder to its layout. bind finds the photo view, the name and
 * introduction text views and the item_place layout by id. It casts each view to the matching
 * holder field's type and stores it there. unbind nulls all four fields, so the holder no longer
 * references any view.
 */
package com.belvilor.ui.tab2.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belvilor.R;

public class HotShootingPlaceAdapter$HotShootingPlaceViewHolder$$ViewBinder<T extends HotShootingPlaceAdapter.HotShootingPlaceViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so the inflated layout has to contain all four ids for binding to
    // succeed.
    view = finder.findRequiredView(source, R.id.item_photo, "field 'itemPhoto'");
    target.itemPhoto = finder.castView(view, R.id.item_photo, "field 'itemPhoto'");
    view = finder.findRequiredView(source, R.id.place_name, "field 'placeName'");
    target.placeName = finder.castView(view, R.id.place_name, "field 'placeName'");
    view = finder.findRequiredView(source, R.id.place_introduce, "field 'placeIntroduce'");
    target.placeIntroduce = finder.castView(view, R.id.place_introduce, "field 'placeIntroduce'");
    view = finder.findRequiredView(source, R.id.item_place, "field 'itemPlace'");
    target.itemPlace = finder.castView(view, R.id.item_place, "field 'itemPlace'");
  }

  @Override public void unbind(T target) {
    target.itemPhoto = null;
    target.placeName = null;
    target.placeIntroduce = null;
    target.itemPlace = null;
  }
}
