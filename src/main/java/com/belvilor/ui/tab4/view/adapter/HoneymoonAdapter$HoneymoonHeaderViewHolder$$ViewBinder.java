/*
 * Copies five header views, looked up by id in the source, into the matching fields of a
 * HoneymoonAdapter header holder. On unbind it clears them again. Each lookup goes through
 * findRequiredView, so if the layout lacks any of these ids, bind fails with a message naming the
 * field. castView then converts the found View to the field's declared type.
 */
package com.belvilor.ui.tab4.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.facebook.drawee.view.SimpleDraweeView;
import com.belvilor.R;
import com.belvilor.ui.common.view.TipLayout;

public class HoneymoonAdapter$HoneymoonHeaderViewHolder$$ViewBinder<T extends HoneymoonAdapter.HoneymoonHeaderViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.hot_tip_layout, "field 'hotTipLayout'");
    target.hotTipLayout = finder.castView(view, R.id.hot_tip_layout, "field 'hotTipLayout'");
    view = finder.findRequiredView(source, R.id.hot_destination, "field 'hotDestination'");
    target.hotDestination = finder.castView(view, R.id.hot_destination, "field 'hotDestination'");
    view = finder.findRequiredView(source, R.id.newest_command, "field 'newestCommand'");
    target.newestCommand = finder.castView(view, R.id.newest_command, "field 'newestCommand'");
    view = finder.findRequiredView(source, R.id.foot_ad, "field 'footAd'");
    target.footAd = finder.castView(view, R.id.foot_ad, "field 'footAd'");
  }

  /**
   * Sets every field that bind assigned back to null, so the holder no longer keeps references to
   * the views of a layout it no longer uses.
   */
  @Override
  public void unbind(T target) {
    target.banner = null;
    target.hotTipLayout = null;
    target.hotDestination = null;
    target.newestCommand = null;
    target.footAd = null;
  }
}
