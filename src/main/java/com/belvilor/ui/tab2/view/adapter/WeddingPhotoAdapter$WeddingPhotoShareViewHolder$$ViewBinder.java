/*
 * Copies the five views of a share row into a WeddingPhotoAdapter.WeddingPhotoShareViewHolder and
 * releases them again. bind finds each required id through the ButterKnife finder and casts it
 * into the field of the same name, failing with that name if the layout lacks the id. unbind nulls
 * the same five fields.
 */
package com.belvilor.ui.tab2.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.belvilor.R;

public class WeddingPhotoAdapter$WeddingPhotoShareViewHolder$$ViewBinder<T extends WeddingPhotoAdapter.WeddingPhotoShareViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each pair first finds the view, then casts it to the type of the target field.
    view = finder.findRequiredView(source, R.id.head_photo, "field 'headPhoto'");
    target.headPhoto = finder.castView(view, R.id.head_photo, "field 'headPhoto'");
    view = finder.findRequiredView(source, R.id.item_title, "field 'itemTitle'");
    target.itemTitle = finder.castView(view, R.id.item_title, "field 'itemTitle'");
    view = finder.findRequiredView(source, R.id.linearLayout2, "field 'linearLayout2'");
    target.linearLayout2 = finder.castView(view, R.id.linearLayout2, "field 'linearLayout2'");
    view = finder.findRequiredView(source, R.id.content_photo, "field 'contentPhoto'");
    target.contentPhoto = finder.castView(view, R.id.content_photo, "field 'contentPhoto'");
    view = finder.findRequiredView(source, R.id.shooting_date, "field 'shootingDate'");
    target.shootingDate = finder.castView(view, R.id.shooting_date, "field 'shootingDate'");
  }

  @Override public void unbind(T target) {
    // Mirrors bind field by field, and after it the holder references no view of the row.
    target.headPhoto = null;
    target.itemTitle = null;
    target.linearLayout2 = null;
    target.contentPhoto = null;
    target.shootingDate = null;
  }
}
