/*
 * Connects the detail screen's annotated view fields to the views in its inflated layout, and
 * releases them again. bind looks up each of the 21 ids in source, casts the view it finds to the
 * field's declared type and stores it on target. unbind sets the same 21 fields back to null. bind
 * must run before the screen touches any of these fields, and after unbind every one of them is
 * null until bind runs again.
 */
package com.belvilor.ui.tab1.view;

import android.view.View;

import butterknife.ButterKnife;

import com.belvilor.R;

public class ComboIntroducePager$$ViewBinder<T extends ComboIntroducePager> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair reuses one local. findRequiredView fetches the view for the id, and castView
   * converts it to the type of the target field. The quoted field text is what both put into their
   * error if the id is absent from the layout or the view has another type. Every view here is
   * required, so one missing id stops binding at that point and the fields after it stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.case_banner, "field 'caseBanner'");
    target.caseBanner = finder.castView(view, R.id.case_banner, "field 'caseBanner'");
    view = finder.findRequiredView(source, R.id.case_name, "field 'caseName'");
    target.caseName = finder.castView(view, R.id.case_name, "field 'caseName'");
    view = finder.findRequiredView(source, R.id.orderNum, "field 'orderNum'");
    target.orderNum = finder.castView(view, R.id.orderNum, "field 'orderNum'");
    view = finder.findRequiredView(source, R.id.new_price, "field 'newPrice'");
    target.newPrice = finder.castView(view, R.id.new_price, "field 'newPrice'");
    view = finder.findRequiredView(source, R.id.old_price, "field 'oldPrice'");
    target.oldPrice = finder.castView(view, R.id.old_price, "field 'oldPrice'");
    view = finder.findRequiredView(source, R.id.case_introduce, "field 'caseIntroduce'");
    target.caseIntroduce = finder.castView(view, R.id.case_introduce, "field 'caseIntroduce'");
    view = finder.findRequiredView(source, R.id.ratingBar, "field 'ratingBar'");
    target.ratingBar = finder.castView(view, R.id.ratingBar, "field 'ratingBar'");
    view = finder.findRequiredView(source, R.id.comments_count, "field 'commentsCount'");
    target.commentsCount = finder.castView(view, R.id.comments_count, "field 'commentsCount'");
    view = finder.findRequiredView(source, R.id.call_phone, "field 'callPhone'");
    target.callPhone = finder.castView(view, R.id.call_phone, "field 'callPhone'");
    view = finder.findRequiredView(source, R.id.sixin, "field 'sixin'");
    target.sixin = finder.castView(view, R.id.sixin, "field 'sixin'");
    view = finder.findRequiredView(source, R.id.purchase, "field 'purchase'");
    target.purchase = finder.castView(view, R.id.purchase, "field 'purchase'");
    view = finder.findRequiredView(source, R.id.comment_list, "field 'commentList'");
    target.commentList = finder.castView(view, R.id.comment_list, "field 'commentList'");
    view = finder.findRequiredView(source, R.id.service_list, "field 'serviceList'");
    target.serviceList = finder.castView(view, R.id.service_list, "field 'serviceList'");
    view = finder.findRequiredView(source, R.id.merchant_photo, "field 'merchantPhoto'");
    target.merchantPhoto = finder.castView(view, R.id.merchant_photo, "field 'merchantPhoto'");
    view = finder.findRequiredView(source, R.id.merchant_name, "field 'merchantName'");
    target.merchantName = finder.castView(view, R.id.merchant_name, "field 'merchantName'");
    view = finder.findRequiredView(source, R.id.skip_to_store, "field 'skipToStore'");
    target.skipToStore = finder.castView(view, R.id.skip_to_store, "field 'skipToStore'");
    // The three toolbar icons have ids with a combo_introduce_ prefix but go into the short fields
    // back, like and share. The screen's onClick matches them by those ids.
    view = finder.findRequiredView(source, R.id.combo_introduce_back, "field 'back'");
    target.back = finder.castView(view, R.id.combo_introduce_back, "field 'back'");
    view = finder.findRequiredView(source, R.id.combo_introduce_like, "field 'like'");
    target.like = finder.castView(view, R.id.combo_introduce_like, "field 'like'");
    view = finder.findRequiredView(source, R.id.combo_introduce_share, "field 'share'");
    target.share = finder.castView(view, R.id.combo_introduce_share, "field 'share'");
    view = finder.findRequiredView(source, R.id.comments, "field 'comments'");
    target.comments = finder.castView(view, R.id.comments, "field 'comments'");
    view = finder.findRequiredView(source, R.id.time_limit_sales, "field 'timeLimitSales'");
    target.timeLimitSales = finder.castView(view, R.id.time_limit_sales, "field 'timeLimitSales'");
  }

  /**
   * Clears the fields in the same order bind set them, so the target holds no view references
   * after unbinding. It leaves any listeners set on those views as they are.
   */
  @Override public void unbind(T target) {
    target.caseBanner = null;
    target.caseName = null;
    target.orderNum = null;
    target.newPrice = null;
    target.oldPrice = null;
    target.caseIntroduce = null;
    target.ratingBar = null;
    target.commentsCount = null;
    target.callPhone = null;
    target.sixin = null;
    target.purchase = null;
    target.commentList = null;
    target.serviceList = null;
    target.merchantPhoto = null;
    target.merchantName = null;
    target.skipToStore = null;
    target.back = null;
    target.like = null;
    target.share = null;
    target.comments = null;
    target.timeLimitSales = null;
  }
}
