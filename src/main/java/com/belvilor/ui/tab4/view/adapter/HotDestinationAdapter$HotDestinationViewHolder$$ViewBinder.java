/*
 * Finds the four views of a hot-destination cell by id and stores them in a
 * HotDestinationViewHolder; unbind sets them back to null. A layout missing any of the ids makes
 * findRequiredView fail, and the message names the field. castView converts each found View to the
 * field's declared type, such as the LinearLayout used for clicks.
 */
package com.belvilor.ui.tab4.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belvilor.R;

public class HotDestinationAdapter$HotDestinationViewHolder$$ViewBinder<T extends HotDestinationAdapter.HotDestinationViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_photo, "field 'itemPhoto'");
    target.itemPhoto = finder.castView(view, R.id.item_photo, "field 'itemPhoto'");
    view = finder.findRequiredView(source, R.id.place_name, "field 'placeName'");
    target.placeName = finder.castView(view, R.id.place_name, "field 'placeName'");
    view = finder.findRequiredView(source, R.id.place_introduce, "field 'placeIntroduce'");
    target.placeIntroduce = finder.castView(view, R.id.place_introduce, "field 'placeIntroduce'");
    view = finder.findRequiredView(source, R.id.item_place, "field 'itemPlace'");
    target.itemPlace = finder.castView(view, R.id.item_place, "field 'itemPlace'");
  }

  /**
   * Drops all four view references, including itemPlace, which carries the cell's click listener.
   */
  @Override
  public void unbind(T target) {
    target.itemPhoto = null;
    target.placeName = null;
    target.placeIntroduce = null;
    target.itemPlace = null;
  }
}
