/*
 * Connects ClassifyFragment's annotated view fields to its layout, on top of the binding for
 * BaseTitleBarFragment. bind first lets the parent binder fill the inherited fields, then looks up
 * six views by resource id, casts each to its field type and assigns it. unbind lets the parent
 * clear its fields, then nulls the same six. The quoted names only label the error the ButterKnife
 * finder raises when a required view is missing.
 */
package com.belvilor.ui.tab1.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belvilor.R;
import com.belvilor.base.BaseTitleBarFragment$$ViewBinder;
import com.belvilor.ui.common.view.TipLayout;

public class ClassifyFragment$$ViewBinder<T extends ClassifyFragment> extends BaseTitleBarFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.choose_city, "field 'chooseCity'");
    target.chooseCity = finder.castView(view, R.id.choose_city, "field 'chooseCity'");
    view = finder.findRequiredView(source, R.id.wedding_service, "field 'weddingService'");
    target.weddingService = finder.castView(view, R.id.wedding_service, "field 'weddingService'");
    view = finder.findRequiredView(source, R.id.ad1, "field 'ad1'");
    target.ad1 = finder.castView(view, R.id.ad1, "field 'ad1'");
    view = finder.findRequiredView(source, R.id.ad2, "field 'ad2'");
    target.ad2 = finder.castView(view, R.id.ad2, "field 'ad2'");
    view = finder.findRequiredView(source, R.id.wedding_purchase, "field 'weddingPurchase'");
    target.weddingPurchase = finder.castView(view, R.id.wedding_purchase, "field 'weddingPurchase'");
    view = finder.findRequiredView(source, R.id.hot_tip, "field 'hotTipLayout'");
    target.hotTipLayout = finder.castView(view, R.id.hot_tip, "field 'hotTipLayout'");
  }

  @Override public void unbind(T target) {
    // Mirrors bind: the parent clears its own fields, so only the six bound here are nulled below.
    super.unbind(target);
    target.chooseCity = null;
    target.weddingService = null;
    target.ad1 = null;
    target.ad2 = null;
    target.weddingPurchase = null;
    target.hotTipLayout = null;
  }
}
