/*
 * Binds the eight views of DoneBillingIntroduceActivity after the base title-bar binding and nulls
 * them on unbind. Each view is found with findRequiredView, which throws with the quoted field
 * name when the layout lacks that id, and is then cast to the field's declared type with castView.
 * Any new @Bind field in the activity needs both a find-and-cast pair in bind and a null
 * assignment in unbind.
 */
package com.belvilor.ui.tab2.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belvilor.R;
import com.belvilor.base.BaseTitleBarActivity$$ViewBinder;
import com.belvilor.ui.common.view.NoScrollListView;

public class DoneBillingIntroduceActivity$$ViewBinder<T extends DoneBillingIntroduceActivity> extends BaseTitleBarActivity$$ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.user_head_photo, "field 'userHeadPhoto'");
    target.userHeadPhoto = finder.castView(view, R.id.user_head_photo, "field 'userHeadPhoto'");
    view = finder.findRequiredView(source, R.id.user_name, "field 'userName'");
    target.userName = finder.castView(view, R.id.user_name, "field 'userName'");
    view = finder.findRequiredView(source, R.id.user_introduce, "field 'userIntroduce'");
    target.userIntroduce = finder.castView(view, R.id.user_introduce, "field 'userIntroduce'");
    view = finder.findRequiredView(source, R.id.billing_price, "field 'billingPrice'");
    target.billingPrice = finder.castView(view, R.id.billing_price, "field 'billingPrice'");
    view = finder.findRequiredView(source, R.id.shooting_place, "field 'shootingPlace'");
    target.shootingPlace = finder.castView(view, R.id.shooting_place, "field 'shootingPlace'");
    view = finder.findRequiredView(source, R.id.shooting_date, "field 'shootingDate'");
    target.shootingDate = finder.castView(view, R.id.shooting_date, "field 'shootingDate'");
    // photo_list and merchant_list are bound as NoScrollListView, matching the activity's field
    // types.
    view = finder.findRequiredView(source, R.id.photo_list, "field 'photoList'");
    target.photoList = finder.castView(view, R.id.photo_list, "field 'photoList'");
    view = finder.findRequiredView(source, R.id.merchant_list, "field 'merchantList'");
    target.merchantList = finder.castView(view, R.id.merchant_list, "field 'merchantList'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.userHeadPhoto = null;
    target.userName = null;
    target.userIntroduce = null;
    target.billingPrice = null;
    target.shootingPlace = null;
    target.shootingDate = null;
    target.photoList = null;
    target.merchantList = null;
  }
}
