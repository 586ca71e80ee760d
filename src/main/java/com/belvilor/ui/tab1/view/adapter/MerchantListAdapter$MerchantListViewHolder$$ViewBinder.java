/*
 * Assigns the seven @Bind fields of the list-view merchant holder. It uses the same ids as the
 * recycler merchant holder, because both adapters inflate item_merchant. bind resolves each view
 * with findRequiredView, which fails with an error if an id is missing. It then casts the view to
 * the field's declared type. unbind nulls those seven fields again, so the holder no longer refers
 * to the row's views.
 */
package com.belvilor.ui.tab1.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belvilor.R;

public class MerchantListAdapter$MerchantListViewHolder$$ViewBinder<T extends MerchantListAdapter.MerchantListViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.merchant_root, "field 'merchantRoot'");
    target.merchantRoot = finder.castView(view, R.id.merchant_root, "field 'merchantRoot'");
    view = finder.findRequiredView(source, R.id.merchant_logo, "field 'merchantLogo'");
    target.merchantLogo = finder.castView(view, R.id.merchant_logo, "field 'merchantLogo'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.case_, "field 'case_'");
    target.case_ = finder.castView(view, R.id.case_, "field 'case_'");
    view = finder.findRequiredView(source, R.id.fans, "field 'fans'");
    target.fans = finder.castView(view, R.id.fans, "field 'fans'");
    view = finder.findRequiredView(source, R.id.merchant_introduce, "field 'merchantIntroduce'");
    target.merchantIntroduce = finder.castView(view, R.id.merchant_introduce, "field 'merchantIntroduce'");
    view = finder.findRequiredView(source, R.id.anli, "field 'anli'");
    target.anli = finder.castView(view, R.id.anli, "field 'anli'");
  }

  /**
   * Mirrors bind field for field; both methods must change together when the holder's fields
   * change.
   */
  @Override public void unbind(T target) {
    target.merchantRoot = null;
    target.merchantLogo = null;
    target.title = null;
    target.case_ = null;
    target.fans = null;
    target.merchantIntroduce = null;
    target.anli = null;
  }
}
