/*
 * Wires the views of the order confirmation layout into OrderConfirmActivity's fields, and clears
 * them again on unbind. bind first runs the parent binder so the title-bar fields are set. It then
 * looks up each view by its resource id in the source and casts it to the field's declared type.
 * unbind calls the parent and then nulls the same fields. Every lookup is required, so the layout
 * must contain all these ids, and bind must run before the activity reads any of these fields.
 */
package com.belvilor.ui.tab1.view;

import android.view.View;

import butterknife.ButterKnife;

import com.belvilor.R;
import com.belvilor.base.BaseTitleBarActivity$$ViewBinder;

/**
 * Generic over the target so that subclasses of OrderConfirmActivity can reuse the same binder.
 * The fields are assigned directly from this class, so the activity cannot declare them private.
 */
public class OrderConfirmActivity$$ViewBinder<T extends com.belvilor.ui.tab1.view.OrderConfirmActivity> extends BaseTitleBarActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder fills the fields declared by the title-bar base class; skipping this call
    // would leave those fields null.
    super.bind(finder, target, source);

    // One scratch variable is reused for every lookup. findRequiredView fails, naming the quoted
    // field, when the id is absent. castView then converts the view to the field's type and fails
    // with the same description if the type does not match.
    View view;
    view = finder.findRequiredView(source, R.id.write_good_address, "field 'writeAddress'");
    target.writeAddress = finder.castView(view, R.id.write_good_address, "field 'writeAddress'");
    view = finder.findRequiredView(source, R.id.combo_img, "field 'comboImg'");
    target.comboImg = finder.castView(view, R.id.combo_img, "field 'comboImg'");
    view = finder.findRequiredView(source, R.id.combo_title, "field 'comboTitle'");
    target.comboTitle = finder.castView(view, R.id.combo_title, "field 'comboTitle'");
    view = finder.findRequiredView(source, R.id.combo_cat, "field 'comboCat'");
    target.comboCat = finder.castView(view, R.id.combo_cat, "field 'comboCat'");
    view = finder.findRequiredView(source, R.id.combo_new_price, "field 'newPrice'");
    target.newPrice = finder.castView(view, R.id.combo_new_price, "field 'newPrice'");
    view = finder.findRequiredView(source, R.id.combo_old_price, "field 'oldPrice'");
    target.oldPrice = finder.castView(view, R.id.combo_old_price, "field 'oldPrice'");
    view = finder.findRequiredView(source, R.id.total_price, "field 'totalPrice'");
    target.totalPrice = finder.castView(view, R.id.total_price, "field 'totalPrice'");
    view = finder.findRequiredView(source, R.id.amount_payable, "field 'amountPayable'");
    target.amountPayable = finder.castView(view, R.id.amount_payable, "field 'amountPayable'");
    view = finder.findRequiredView(source, R.id.liuyan_editText, "field 'liuyan'");
    target.liuyan = finder.castView(view, R.id.liuyan_editText, "field 'liuyan'");
    view = finder.findRequiredView(source, R.id.tv_pay_model, "field 'tvPayModel'");
    target.tvPayModel = finder.castView(view, R.id.tv_pay_model, "field 'tvPayModel'");
    // Field names here must match the activity's declarations character for character, because
    // they are written as plain field assignments.
    view = finder.findRequiredView(source, R.id.rg_pay_model, "field 'rgPayMpdel'");
    target.rgPayMpdel = finder.castView(view, R.id.rg_pay_model, "field 'rgPayMpdel'");
    view = finder.findRequiredView(source, R.id.rb_zhifubao, "field 'rbZhifubao'");
    target.rbZhifubao = finder.castView(view, R.id.rb_zhifubao, "field 'rbZhifubao'");
    view = finder.findRequiredView(source, R.id.rb_weixin, "field 'rbWeixin'");
    target.rbWeixin = finder.castView(view, R.id.rb_weixin, "field 'rbWeixin'");
    view = finder.findRequiredView(source, R.id.rb_yue, "field 'rbYue'");
    target.rbYue = finder.castView(view, R.id.rb_yue, "field 'rbYue'");
    view = finder.findRequiredView(source, R.id.yue_layout, "field 'yueLayout'");
    target.yueLayout = finder.castView(view, R.id.yue_layout, "field 'yueLayout'");
    view = finder.findRequiredView(source, R.id.edit_yue, "field 'yue'");
    target.yue = finder.castView(view, R.id.edit_yue, "field 'yue'");
    view = finder.findRequiredView(source, R.id.tv_available_yue, "field 'availableYue'");
    target.availableYue = finder.castView(view, R.id.tv_available_yue, "field 'availableYue'");
    view = finder.findRequiredView(source, R.id.commit_dingdan, "field 'commitDingdan'");
    target.commitDingdan = finder.castView(view, R.id.commit_dingdan, "field 'commitDingdan'");
    view = finder.findRequiredView(source, R.id.text_bixuan, "field 'textBixuan'");
    target.textBixuan = finder.castView(view, R.id.text_bixuan, "field 'textBixuan'");
    view = finder.findRequiredView(source, R.id.write_address_tv, "field 'writeAddressTv'");
    target.writeAddressTv = finder.castView(view, R.id.write_address_tv, "field 'writeAddressTv'");
    // zy is the image the activity hides once a saved address is loaded; like every other view
    // here it is required.
    view = finder.findRequiredView(source, R.id.zy, "field 'zy'");
    target.zy = finder.castView(view, R.id.zy, "field 'zy'");
    view = finder.findRequiredView(source, R.id.zhifubao_layout, "field 'zhifubaoLayout'");
    target.zhifubaoLayout = finder.castView(view, R.id.zhifubao_layout, "field 'zhifubaoLayout'");
    view = finder.findRequiredView(source, R.id.weixin_layout, "field 'weixinLayout'");
    target.weixinLayout = finder.castView(view, R.id.weixin_layout, "field 'weixinLayout'");
    view = finder.findRequiredView(source, R.id.yue_rb_layout, "field 'yueRbLayout'");
    target.yueRbLayout = finder.castView(view, R.id.yue_rb_layout, "field 'yueRbLayout'");
  }

  /**
   * Nulls each bound field after the parent clears its own, so the activity keeps no references to
   * the views. Any field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.writeAddress = null;
    target.comboImg = null;
    target.comboTitle = null;
    target.comboCat = null;
    target.newPrice = null;
    target.oldPrice = null;
    target.totalPrice = null;
    target.amountPayable = null;
    target.liuyan = null;
    target.tvPayModel = null;
    target.rgPayMpdel = null;
    target.rbZhifubao = null;
    target.rbWeixin = null;
    target.rbYue = null;
    target.yueLayout = null;
    target.yue = null;
    target.availableYue = null;
    target.commitDingdan = null;
    target.textBixuan = null;
    target.writeAddressTv = null;
    target.zy = null;
    target.zhifubaoLayout = null;
    target.weixinLayout = null;
    target.yueRbLayout = null;
  }
}
