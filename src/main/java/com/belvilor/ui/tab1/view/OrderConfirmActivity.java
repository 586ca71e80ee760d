/*
 * Shows an order confirmation screen for one goods item, lets the user pick a payment method and
 * submits the order. initView reads goodsId and typeId from the launch intent and the stored user
 * id, then starts two independent requests. load fills the price, balance and address views.
 * loadComboInfo fills the market price and chains into loadMerchantCat for the category label. A
 * payment row must be clicked to set payId before commitOrder will call doOrder. The address row
 * opens AddGoodAddressActivity for a result, and a successful return runs load again to refresh
 * addressId and the address text.
 */
package com.belvilor.ui.tab1.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.facebook.drawee.view.DraweeView;
import com.belvilor.R;
import com.belvilor.base.BaseTitleBarActivity;
import com.belvilor.rest.RestClient;
import com.belvilor.rest.resp.ComboIntroduceResp;
import com.belvilor.rest.resp.ConfirmOrderResp;
import com.belvilor.rest.resp.DoOrderResp;
import com.belvilor.rest.resp.MerchantIntroduceResp;
import com.belvilor.utils.SPUtils;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * The activity is its own click listener, and onClick tells the submit button and the address row
 * apart by view id.
 */
public class OrderConfirmActivity extends BaseTitleBarActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    public static final String TAG = "OrderConfirmActivity";
    @Bind(R.id.write_good_address)
    LinearLayout writeAddress;
    @Bind(R.id.combo_img)
    DraweeView comboImg;
    @Bind(R.id.combo_title)
    TextView comboTitle;
    @Bind(R.id.combo_cat)
    TextView comboCat;
    @Bind(R.id.combo_new_price)
    TextView newPrice;
    @Bind(R.id.combo_old_price)
    TextView oldPrice;
    @Bind(R.id.total_price)
    TextView totalPrice;
    @Bind(R.id.amount_payable)
    TextView amountPayable;
    @Bind(R.id.liuyan_editText)
    EditText liuyan;
    @Bind(R.id.tv_pay_model)
    TextView tvPayModel;
    @Bind(R.id.rg_pay_model)
    RadioGroup rgPayMpdel;
    @Bind(R.id.rb_zhifubao)
    RadioButton rbZhifubao;
    @Bind(R.id.rb_weixin)
    RadioButton rbWeixin;
    @Bind(R.id.rb_yue)
    RadioButton rbYue;
    @Bind(R.id.yue_layout)
    LinearLayout yueLayout;
    @Bind(R.id.edit_yue)
    EditText yue;
    @Bind(R.id.tv_available_yue)
    TextView availableYue;
    @Bind(R.id.commit_dingdan)
    Button commitDingdan;
    @Bind(R.id.text_bixuan)
    TextView textBixuan;
    @Bind(R.id.write_address_tv)
    TextView writeAddressTv;
    @Bind(R.id.zy)
    ImageView zy;
    @Bind(R.id.zhifubao_layout)
    LinearLayout zhifubaoLayout;
    @Bind(R.id.weixin_layout)
    LinearLayout weixinLayout;
    @Bind(R.id.yue_rb_layout)
    LinearLayout yueRbLayout;

    /**
     * Request code that onActivityResult compares against to recognise the result from the address
     * screen.
     */
    private int REQUEST_ADD_ADDRESS_CODE = 11;
    public String goodsId;
    public String uid;
    /**
     * Set to "1", "2" or "3" by the three payment rows in initRadioGroup; it stays null until a
     * row is clicked, and commitOrder refuses to submit while it is empty.
     */
    public String payId;
    /**
     * Null until load answers. After that it holds "0" when the server returned no address id, or
     * the server's id otherwise. It is passed to the address screen.
     */
    public String addressId;
    /**
     * Overwritten in initView by the intent extra, which is null if the launcher did not supply
     * "typeId".
     */
    public String typeId = "";
    @Override
    public int getLayoutResId() {
        return R.layout.activity_order_confirm;
    }


    /**
     * Builds the intent that opens this screen. The goods id is stored under "goodsId" and the
     * type under "typeId".
     */
    public static Intent getCallingIntent(@NonNull Context context, String goodsId, String type) {
        Intent intent = new Intent(context, OrderConfirmActivity.class);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("typeId", type);
        return intent;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Keeps the keyboard hidden when the screen opens, even though the layout has two text
        // fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        hideRightButton();
        setTitle("订单确认");
        // Both extras use getCallingIntent's keys. They must be read before load and
        // loadComboInfo, which send goodsId in their requests.
        goodsId = this.getIntent().getStringExtra("goodsId");
        typeId = this.getIntent().getStringExtra("typeId");
        commitDingdan.setOnClickListener(this);
        writeAddress.setOnClickListener(this);
        // setFlags replaces the paint's flags, so the old price is drawn struck through and
        // anti-aliased.
        oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        initRadioGroup();
        // The user id is read with an empty-string default and sent as uid in every request on
        // this screen.
        uid = (String) SPUtils.get(this, "userId", "");
        // The two requests run concurrently. Their callbacks write to different views, so the
        // order in which they answer does not matter.
        load();
        loadComboInfo();
    }

    private void load() {
        // Sends goodsId, uid, a fixed "1" and typeId. The answer fills the goods summary, the
        // three price labels, the balance and the address row.
        RestClient.getClient().confirmOrder(goodsId, uid, "1", typeId).enqueue(new Callback<ConfirmOrderResp>() {
            @Override
            public void onResponse(Response<ConfirmOrderResp> response, Retrofit retrofit) {
                ConfirmOrderResp confirmOrder = response.body();
                if (confirmOrder != null && confirmOrder.isOk()) {
                    comboImg.setImageURI(Uri.parse(confirmOrder.info.goods.goodsThumb));
                    comboTitle.setText(confirmOrder.info.goods.goodsName);
                    // The same goods price is shown as unit price, total and amount payable; no
                    // quantity or discount is applied on this screen.
                    newPrice.setText("￥" + confirmOrder.info.goods.goodsPrice);
                    totalPrice.setText("￥" + confirmOrder.info.goods.goodsPrice);
                    amountPayable.setText("￥" + confirmOrder.info.goods.goodsPrice);
                    availableYue.setText("￥" + confirmOrder.info.userMoney + "元");
                    // With no address id the placeholder stays as it is and addressId becomes "0".
                    // Otherwise zy is hidden, the address text is shown and its id is kept for the
                    // address screen.
                    if (isEmpty(confirmOrder.info.address.addressId)) {
                        addressId = "0";
                    } else {
                        zy.setVisibility(View.GONE);
                        writeAddressTv.setText(confirmOrder.info.address.address);
                        addressId = confirmOrder.info.address.addressId;
                    }
                } else {
                    // A missing body, as Retrofit returns for a non-success HTTP status, shows a
                    // generic network message; a body that is not ok shows the server's error
                    // text.
                    showToast(confirmOrder == null ? "网络出问题啦" : confirmOrder.getError());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                showToast("网络出问题啦");
            }
        });
    }

    private void loadComboInfo() {
        // The region id is read with an empty-string default and sent together with the goods and
        // user ids.
        String regionId = (String) SPUtils.get(this, "regionId", "");
        RestClient.getClient().getComboIntroduce(goodsId, uid, regionId).enqueue(new Callback<ComboIntroduceResp>() {
            @Override
            public void onResponse(Response<ComboIntroduceResp> response, Retrofit retrofit) {
                ComboIntroduceResp comboIntroduceResp = response.body();
                if (comboIntroduceResp != null && comboIntroduceResp.isOk()) {
                    oldPrice.setText("￥" + comboIntroduceResp.comboIntroduce.marketPrice);
                    // The supplier id comes from this response, so the category request can start
                    // only after this one succeeds. If it fails, both the old price and the
                    // category stay unset.
                    loadMerchantCat(comboIntroduceResp.comboIntroduce.supplier);
                }

            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
    }

    private void loadMerchantCat(String supplierId) {
        RestClient.getClient().getMerchantIntroduce(supplierId, uid).enqueue(new Callback<MerchantIntroduceResp>() {
            @Override
            public void onResponse(Response<MerchantIntroduceResp> response, Retrofit retrofit) {
                MerchantIntroduceResp merchantIntroduceResp = response.body();
                if (merchantIntroduceResp != null && merchantIntroduceResp.isOk()) {
                    comboCat.setText(merchantIntroduceResp.merchantIntroduce.cat);
                } else {
                    // Failures are only printed to standard output with the TAG prefix; the user
                    // sees no toast and the category label stays blank.
                    System.out.println(TAG + (merchantIntroduceResp == null ? "无法获得商店类型" : merchantIntroduceResp.getError()));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                System.out.println(TAG + "无法获得商店类型");
            }
        });
    }

    /**
     * Each row listener sets payId, the mode label and the yue section's visibility, then checks
     * its own radio button and unchecks the other two by hand. After any row click, exactly one of
     * the three buttons is checked.
     */
    private void initRadioGroup() {
        zhifubaoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payId = "1";
                tvPayModel.setText("支付宝");
                textBixuan.setVisibility(View.GONE);
                yueLayout.setVisibility(View.GONE);

                rbZhifubao.setChecked(true);
                rbWeixin.setChecked(false);
                rbYue.setChecked(false);
            }
        });
        weixinLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payId = "2";
                tvPayModel.setText("微信支付");
                textBixuan.setVisibility(View.GONE);
                yueLayout.setVisibility(View.GONE);

                rbZhifubao.setChecked(false);
                rbWeixin.setChecked(true);
                rbYue.setChecked(false);
            }
        });
        yueRbLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payId = "3";
                tvPayModel.setText("余额支付");
                textBixuan.setVisibility(View.GONE);
                // Only this row shows the yue section and the other rows hide it, but commitOrder
                // reads the yue field whatever payId holds.
                yueLayout.setVisibility(View.VISIBLE);

                rbZhifubao.setChecked(false);
                rbWeixin.setChecked(false);
                rbYue.setChecked(true);
            }
        });
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking is ignored. A check event sets the mode label and shows the yue section but
        // leaves payId unchanged.
        if (isChecked) {
            tvPayModel.setText("余额支付");
            textBixuan.setVisibility(View.GONE);
            yueLayout.setVisibility(View.VISIBLE);
            rbZhifubao.setChecked(false);
            rbWeixin.setChecked(true);
            rbYue.setChecked(true);
        }
    }

    /**
     * Checks only that a payment method was chosen. An empty yue field is sent as "0", and the
     * message is sent as typed, possibly empty. For example, choosing the second row and leaving
     * both fields blank sends payId "2", yu "0" and an empty message.
     */
    public void commitOrder() {
        String yu = yue.getText().toString();
        if (isEmpty(payId)) {
            showToast("请选择支付方式");
        } else {
            if (isEmpty(yu)) {
                yu = "0";
            }
            RestClient.getClient().doOrder(uid, payId, yu, liuyan.getText().toString()).enqueue(new Callback<DoOrderResp>() {
                @Override
                public void onResponse(Response<DoOrderResp> response, Retrofit retrofit) {
                    // A success response only shows a toast and leaves the screen open.
                    DoOrderResp doOrderResp = response.body();
                    if (doOrderResp != null && doOrderResp.isOk()) {
                        showToast("订单提交成功");
                    } else {
                        showToast(doOrderResp == null ? "网络连接出问题啦" : doOrderResp.getError());
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    showToast("网络连接出问题啦");
                    // String.valueOf turns a null message into the text "null", so the log call
                    // always receives a string.
                    Log.e("onFailure", String.valueOf(t.getMessage()));
                }
            });
        }
    }


    @Override
    public void onClick(View v) {
        // This one listener is registered in initView on both the submit button and the address
        // row.
        switch (v.getId()) {
            case R.id.commit_dingdan:
                commitOrder();
                break;
            case R.id.write_good_address:
                Intent i = new Intent(this, AddGoodAddressActivity.class);
                // addressId may still be null if load has not answered yet, or "0" when the user
                // has no address.
                i.putExtra("addressId", addressId);
                startActivityForResult(i, REQUEST_ADD_ADDRESS_CODE);
                break;
            default:
                break;
        }
    }

    /**
     * A saved address is the user's default one, so the summary is fetched again to show it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled returns and other request codes are ignored; only RESULT_OK from the address
        // request triggers a reload.
        if (requestCode == REQUEST_ADD_ADDRESS_CODE && resultCode == RESULT_OK) {
            load();
        }
    }

}
