/*
 * Fills the seven fields of QuotationIntroduceAdapter.MerchantInBillingViewHolder from a merchant
 * row through ButterKnife, and clears them in unbind.
 */
package com.belvilor.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belvilor.R;

public class QuotationIntroduceAdapter$MerchantInBillingViewHolder$$ViewBinder<T extends QuotationIntroduceAdapter.MerchantInBillingViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is required. A missing view, or one whose type does not match the field, ends binding
   * with an error naming that field, so the row layout must keep all seven ids.
   */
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
    view = finder.findRequiredView(source, R.id.buy, "field 'buy'");
    target.buy = finder.castView(view, R.id.buy, "field 'buy'");
    view = finder.findRequiredView(source, R.id.skip_to_store, "field 'skipToStore'");
    target.skipToStore = finder.castView(view, R.id.skip_to_store, "field 'skipToStore'");
  }

  /**
   * Sets each field that bind filled back to null, so the holder keeps no references to the old
   * row's views.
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
