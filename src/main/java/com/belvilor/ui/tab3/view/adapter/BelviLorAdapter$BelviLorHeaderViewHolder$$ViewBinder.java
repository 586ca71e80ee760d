/*
 * Copies the header row's nine views out of an inflated header layout into the fields of a
 * BelviLorAdapter header holder, and clears them again. ButterKnife finds this class by the
 * holder's class name plus the $$ViewBinder suffix. It calls bind once the holder's view exists
 * and unbind when the holder is released. bind and unbind cover the same nine fields, so no field
 * is left pointing at a released view.
 */
package com.belvilor.ui.tab3.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.facebook.drawee.view.SimpleDraweeView;
import com.belvilor.R;

public class BelviLorAdapter$BelviLorHeaderViewHolder$$ViewBinder<T extends BelviLorAdapter.BelviLorHeaderViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for each lookup. findRequiredView throws if an id is absent from the source
    // layout, so header_belvilor must contain all nine ids.
    View view;
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    // castView casts to the declared field type, here a ConvenientBanner, and fails with the
    // quoted field name in its message if the view has another type.
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.recommend_action, "field 'recommendAction'");
    target.recommendAction = finder.castView(view, R.id.recommend_action, "field 'recommendAction'");
    view = finder.findRequiredView(source, R.id.recommend_travel, "field 'recommendTravel'");
    target.recommendTravel = finder.castView(view, R.id.recommend_travel, "field 'recommendTravel'");
    view = finder.findRequiredView(source, R.id.recommend_store, "field 'recommendStore'");
    target.recommendStore = finder.castView(view, R.id.recommend_store, "field 'recommendStore'");
    view = finder.findRequiredView(source, R.id.like_more, "field 'likeMore'");
    target.likeMore = finder.castView(view, R.id.like_more, "field 'likeMore'");
    view = finder.findRequiredView(source, R.id.activity_more, "field 'activityMore'");
    target.activityMore = finder.castView(view, R.id.activity_more, "field 'activityMore'");
    view = finder.findRequiredView(source, R.id.like_recycler, "field 'likeRecycler'");
    target.likeRecycler = finder.castView(view, R.id.like_recycler, "field 'likeRecycler'");
    view = finder.findRequiredView(source, R.id.king_of_activity, "field 'kingOfActivity'");
    target.kingOfActivity = finder.castView(view, R.id.king_of_activity, "field 'kingOfActivity'");
    view = finder.findRequiredView(source, R.id.foot_ad, "field 'footAd'");
    target.footAd = finder.castView(view, R.id.foot_ad, "field 'footAd'");
  }

  @Override
  public void unbind(T target) {
    // Nulling each field lets the inflated views be garbage collected along with their layout once
    // the holder lets go of them.
    target.banner = null;
    target.recommendAction = null;
    target.recommendTravel = null;
    target.recommendStore = null;
    target.likeMore = null;
    target.activityMore = null;
    target.likeRecycler = null;
    target.kingOfActivity = null;
    target.footAd = null;
  }
}
