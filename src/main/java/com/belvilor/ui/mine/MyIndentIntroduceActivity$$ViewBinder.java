/*
 * Binds the order-detail screen's views to the activity's fields once its layout is inflated, and
 * releases them on unbind. bind first lets the base title-bar binder handle the inherited views.
 * It then looks up each id as a required view, casts it to the field's declared type and stores
 * it. The introduce view gets only a click listener that forwards to the activity's onClick.
 * unbind clears the same eleven fields after the base binder has cleared its own.
 */
package com.belvilor.ui.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belvilor.R;
import com.belvilor.base.BaseTitleBarActivity$$ViewBinder;

public class MyIndentIntroduceActivity$$ViewBinder<T extends MyIndentIntroduceActivity> extends BaseTitleBarActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with an error quoting the given description if the id is absent from
    // the source, so every listed id must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    // castView casts to the target field's type, SimpleDraweeView here and TextView for the rest
    // below; a different widget under this id in the layout fails at this point.
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.goods_price, "field 'goodsPrice'");
    target.goodsPrice = finder.castView(view, R.id.goods_price, "field 'goodsPrice'");
    view = finder.findRequiredView(source, R.id.old_price, "field 'oldPrice'");
    target.oldPrice = finder.castView(view, R.id.old_price, "field 'oldPrice'");
    view = finder.findRequiredView(source, R.id.num, "field 'num'");
    target.num = finder.castView(view, R.id.num, "field 'num'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.phone_number, "field 'phoneNumber'");
    target.phoneNumber = finder.castView(view, R.id.phone_number, "field 'phoneNumber'");
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    view = finder.findRequiredView(source, R.id.order_id, "field 'orderId'");
    target.orderId = finder.castView(view, R.id.order_id, "field 'orderId'");
    view = finder.findRequiredView(source, R.id.order_status, "field 'orderStatus'");
    target.orderStatus = finder.castView(view, R.id.order_status, "field 'orderStatus'");
    view = finder.findRequiredView(source, R.id.logistics_status, "field 'logisticsStatus'");
    target.logisticsStatus = finder.castView(view, R.id.logistics_status, "field 'logisticsStatus'");
    // This view has no field, so only the listener is set and unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.introduce, "method 'onClick'");
    // The debouncing listener filters rapid repeat taps before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulling the fields drops the activity's references to the views once they are no longer
    // bound.
    target.banner = null;
    target.title = null;
    target.goodsPrice = null;
    target.oldPrice = null;
    target.num = null;
    target.name = null;
    target.phoneNumber = null;
    target.address = null;
    target.orderId = null;
    target.orderStatus = null;
    target.logisticsStatus = null;
  }
}
