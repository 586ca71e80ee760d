/*
 * Fills the five row views of a WeddingPhotoShareAdapter.WeddingPhotoShareViewHolder from an
 * inflated share layout and empties them on unbind. Every id is required: ButterKnife raises an
 * error naming the quoted field when source lacks the id, and otherwise casts the found view to
 * the field's type.
 */
package com.belvilor.ui.tab2.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.belvilor.R;

public class WeddingPhotoShareAdapter$WeddingPhotoShareViewHolder$$ViewBinder<T extends WeddingPhotoShareAdapter.WeddingPhotoShareViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Uses the same ids, order and fields as the binder for the share holder of
    // WeddingPhotoAdapter.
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
    // Releases every view that bind stored.
    target.headPhoto = null;
    target.itemTitle = null;
    target.linearLayout2 = null;
    target.contentPhoto = null;
    target.shootingDate = null;
  }
}
