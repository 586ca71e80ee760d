/*
 * Connects the more-places row holder to its layout. bind finds the root layout, the photo view
 * and the name and introduction text views by id, casts each to its field's type and stores it in
 * the holder. unbind sets all four back to null, so the holder keeps no views.
 */
package com.belvilor.ui.tab2.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belvilor.R;

public class MoreShootingPlaceAdapter$MoreShootingPlaceViewHolder$$ViewBinder<T extends MoreShootingPlaceAdapter.MoreShootingPlaceViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The root layout is bound as well because the adapter hangs the row's tap handler on it.
    view = finder.findRequiredView(source, R.id.item_root, "field 'itemRoot'");
    target.itemRoot = finder.castView(view, R.id.item_root, "field 'itemRoot'");
    view = finder.findRequiredView(source, R.id.content_photo, "field 'contentPhoto'");
    target.contentPhoto = finder.castView(view, R.id.content_photo, "field 'contentPhoto'");
    view = finder.findRequiredView(source, R.id.place_name, "field 'placeName'");
    target.placeName = finder.castView(view, R.id.place_name, "field 'placeName'");
    view = finder.findRequiredView(source, R.id.place_introduce, "field 'placeIntroduce'");
    target.placeIntroduce = finder.castView(view, R.id.place_introduce, "field 'placeIntroduce'");
  }

  @Override public void unbind(T target) {
    target.itemRoot = null;
    target.contentPhoto = null;
    target.placeName = null;
    target.placeIntroduce = null;
  }
}
