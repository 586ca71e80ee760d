/*
 * Connects the six fields of MyIndentAdapter.MyIndentViewHolder to views of the order row through
 * ButterKnife. bind fills them from source, and unbind releases them.
 */
package com.belvilor.ui.mine.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belvilor.R;

public class MyIndentAdapter$MyIndentViewHolder$$ViewBinder<T extends MyIndentAdapter.MyIndentViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id, or a view of the wrong type, makes the lookup fail with an error naming the
   * field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The field item is bound to the view with id item_root. The quoted string is only the field
    // name used in the error message.
    view = finder.findRequiredView(source, R.id.item_root, "field 'item'");
    target.item = finder.castView(view, R.id.item_root, "field 'item'");
    view = finder.findRequiredView(source, R.id.merchant_logo, "field 'merchantLogo'");
    target.merchantLogo = finder.castView(view, R.id.merchant_logo, "field 'merchantLogo'");
    view = finder.findRequiredView(source, R.id.goods_name, "field 'goodsName'");
    target.goodsName = finder.castView(view, R.id.goods_name, "field 'goodsName'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.comment, "field 'comment'");
    target.comment = finder.castView(view, R.id.comment, "field 'comment'");
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancel'");
    target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'");
  }

  /**
   * Clears the fields that bind set, so the holder holds no views after unbinding.
   */
  @Override public void unbind(T target) {
    target.item = null;
    target.merchantLogo = null;
    target.goodsName = null;
    target.price = null;
    target.comment = null;
    target.cancel = null;
  }
}
