/*
 * Fills the six view fields of a CaseListAdapter row holder: the clickable container, the photo
 * and logo image views, the name and introduction labels and the follow label. Each id is looked
 * up with findRequiredView, which fails with an error naming the field if the layout lacks it, and
 * then type-checked with castView. unbind resets all six fields to null so the holder does not
 * keep the row's views.
 */
package com.belvilor.ui.tab1.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belvilor.R;

public class CaseListAdapter$CaseViewHolder$$ViewBinder<T extends CaseListAdapter.CaseViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // The quoted field name only appears in the error raised when this view is missing or has the
    // wrong type.
    view = finder.findRequiredView(source, R.id.item_case, "field 'itemCase'");
    target.itemCase = finder.castView(view, R.id.item_case, "field 'itemCase'");
    view = finder.findRequiredView(source, R.id.merchant_photo, "field 'merchantPhoto'");
    target.merchantPhoto = finder.castView(view, R.id.merchant_photo, "field 'merchantPhoto'");
    view = finder.findRequiredView(source, R.id.merchant_logo, "field 'merchantLogo'");
    target.merchantLogo = finder.castView(view, R.id.merchant_logo, "field 'merchantLogo'");
    view = finder.findRequiredView(source, R.id.merchant_name, "field 'merchantName'");
    target.merchantName = finder.castView(view, R.id.merchant_name, "field 'merchantName'");
    view = finder.findRequiredView(source, R.id.merchant_introduce, "field 'merchantIntroduce'");
    target.merchantIntroduce = finder.castView(view, R.id.merchant_introduce, "field 'merchantIntroduce'");
    view = finder.findRequiredView(source, R.id.like, "field 'like'");
    target.like = finder.castView(view, R.id.like, "field 'like'");
  }

  @Override public void unbind(T target) {
    target.itemCase = null;
    target.merchantPhoto = null;
    target.merchantLogo = null;
    target.merchantName = null;
    target.merchantIntroduce = null;
    target.like = null;
  }
}
