/*
 * Looks up the required banner view in a header row and stores it in the holder's banner field;
 * unbind sets it back to null.
 */
package com.belvilor.ui.tab5.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.belvilor.R;

public class StoreAdapter$StoreHeaderViewHolder$$ViewBinder<T extends StoreAdapter.StoreHeaderViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
  }

  @Override public void unbind(T target) {
    target.banner = null;
  }
}
