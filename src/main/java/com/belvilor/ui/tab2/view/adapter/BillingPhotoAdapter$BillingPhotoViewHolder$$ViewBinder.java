/*
 * Connects the single image view of a photo row to its holder. bind looks up user_head_photo in
 * the inflated item through ButterKnife's Finder and casts it to the field's type. unbind clears
 * that field again.
 */
package com.belvilor.ui.tab2.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belvilor.R;

public class BillingPhotoAdapter$BillingPhotoViewHolder$$ViewBinder<T extends BillingPhotoAdapter.BillingPhotoViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.user_head_photo, "field 'userHeadPhoto'");
    target.userHeadPhoto = finder.castView(view, R.id.user_head_photo, "field 'userHeadPhoto'");
  }

  @Override public void unbind(T target) {
    target.userHeadPhoto = null;
  }
}
