/*
 * Copies the six header views of a WeddingPhotoHeaderViewHolder out of an inflated layout and
 * releases them again. bind looks up each id through the ButterKnife finder and casts it into the
 * field of the same name. unbind sets those same six fields back to null, so the holder stops
 * holding the views.
 */
package com.belvilor.ui.tab2.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.belvilor.R;

public class WeddingPhotoAdapter$WeddingPhotoHeaderViewHolder$$ViewBinder<T extends WeddingPhotoAdapter.WeddingPhotoHeaderViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The quoted field name feeds the error that ButterKnife raises when a required id is absent
    // from source.
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.i_wanna_buy, "field 'iWannaBuy'");
    target.iWannaBuy = finder.castView(view, R.id.i_wanna_buy, "field 'iWannaBuy'");
    view = finder.findRequiredView(source, R.id.hot_tip, "field 'hotTipLayout'");
    target.hotTipLayout = finder.castView(view, R.id.hot_tip, "field 'hotTipLayout'");
    view = finder.findRequiredView(source, R.id.more_shooting_place, "field 'moreShootingPlace'");
    target.moreShootingPlace = finder.castView(view, R.id.more_shooting_place, "field 'moreShootingPlace'");
    view = finder.findRequiredView(source, R.id.hot_shooting_place, "field 'hotShootingPlace'");
    target.hotShootingPlace = finder.castView(view, R.id.hot_shooting_place, "field 'hotShootingPlace'");
    view = finder.findRequiredView(source, R.id.foot_ad, "field 'footAd'");
    target.footAd = finder.castView(view, R.id.foot_ad, "field 'footAd'");
  }

  @Override public void unbind(T target) {
    // Clears exactly the fields that bind assigned.
    target.banner = null;
    target.iWannaBuy = null;
    target.hotTipLayout = null;
    target.moreShootingPlace = null;
    target.hotShootingPlace = null;
    target.footAd = null;
  }
}
