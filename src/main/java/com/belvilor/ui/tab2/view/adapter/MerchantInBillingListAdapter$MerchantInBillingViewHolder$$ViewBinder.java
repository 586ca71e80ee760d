/*
 * Connects the merchant row holder to the seven views of its layout. bind looks up the category,
 * price, logo, name and introduction views by id, plus the buy and store links. It casts each view
 * to the holder field's type and stores it. unbind clears the same seven fields, so the holder
 * drops every view it was given.
 */
package com.belvilor.ui.tab2.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belvilor.R;

public class MerchantInBillingListAdapter$MerchantInBillingViewHolder$$ViewBinder<T extends MerchantInBillingListAdapter.MerchantInBillingViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.merchant_type, "field 'merchantType'");
    target.merchantType = finder.castView(view, R.id.merchant_type, "field 'merchantType'");
    view = finder.findRequiredView(source, R.id.single_price, "field 'singlePrice'");
    target.singlePrice = finder.castView(view, R.id.single_price, "field 'singlePrice'");
    view = finder.findRequiredView(source, R.id.user_head_photo, "field 'userHeadPhoto'");
    target.userHeadPhoto = finder.castView(view, R.id.user_head_photo, "field 'userHeadPhoto'");
    view = finder.findRequiredView(source, R.id.merchant_name, "field 'merchantName'");
    target.merchantName = finder.castView(view, R.id.merchant_name, "field 'merchantName'");
    view = finder.findRequiredView(source, R.id.merchant_introduce, "field 'merchantIntroduce'");
    target.merchantIntroduce = finder.castView(view, R.id.merchant_introduce, "field 'merchantIntroduce'");
    // buy and skip_to_store are the two views that later get click handlers. They are required
    // like the rest, so a layout lacking either id fails at bind.
    view = finder.findRequiredView(source, R.id.buy, "field 'buy'");
    target.buy = finder.castView(view, R.id.buy, "field 'buy'");
    view = finder.findRequiredView(source, R.id.skip_to_store, "field 'skipToStore'");
    target.skipToStore = finder.castView(view, R.id.skip_to_store, "field 'skipToStore'");
  }

  /**
   * After this the holder's fields are null, so anything that touches them must run between bind
   * and unbind.
   */
  @Override public void unbind(T target) {
    target.merchantType = null;
    target.singlePrice = null;
    target.userHeadPhoto = null;
    target.merchantName = null;
    target.merchantIntroduce = null;
    target.buy = null;
    target.skipToStore = null;
  }
}
