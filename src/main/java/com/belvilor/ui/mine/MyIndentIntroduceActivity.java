/*
 * Shows a single order's details: goods image, name, current and market price, quantity, receiver
 * contact and address, order number, and order and shipping status labels. The title-bar base
 * inflates the layout named by getLayoutResId and calls initView, which sets the title and starts
 * one asynchronous request. The request is keyed by the stored user id and the "orderId" intent
 * extra. The callback fills every bound view on an ok reply; any other reply leaves the screen as
 * laid out.
 */
package com.belvilor.ui.mine;

import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belvilor.R;
import com.belvilor.base.BaseTitleBarActivity;
import com.belvilor.bean.MyOrderIntroduceBean;
import com.belvilor.rest.RestClient;
import com.belvilor.rest.resp.MyOrderIntroduceResp;
import com.belvilor.utils.SPUtils;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class MyIndentIntroduceActivity extends BaseTitleBarActivity {
    @Bind(R.id.banner)
    SimpleDraweeView banner;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.goods_price)
    TextView goodsPrice;
    @Bind(R.id.old_price)
    TextView oldPrice;
    @Bind(R.id.num)
    TextView num;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.phone_number)
    TextView phoneNumber;
    @Bind(R.id.address)
    TextView address;
    @Bind(R.id.order_id)
    TextView orderId;
    @Bind(R.id.order_status)
    TextView orderStatus;
    @Bind(R.id.logistics_status)
    TextView logisticsStatus;
    @Override
    public int getLayoutResId() {
        return R.layout.activity_indent_introduce;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        hideRightButton();
        setTitle("订单详情");
        getData();
    }

    private void getData(){
        // The user id comes from shared preferences with an empty-string default, and the order id
        // comes from the launching intent, so callers must put an "orderId" extra; results arrive
        // through the callback below.
        RestClient.getClient().getMyOrderIntroduce(SPUtils.get(this, "userId", "").toString(),getIntent().getStringExtra("orderId")).enqueue(new Callback<MyOrderIntroduceResp>() {
            @Override
            public void onResponse(Response<MyOrderIntroduceResp> response, Retrofit retrofit) {
                MyOrderIntroduceResp resp = response.body();
                // Only a non-null reply that reports ok reaches the field reads below.
                if(resp != null && resp.isOk()){
                    MyOrderIntroduceBean bean = resp.info;
                    banner.setImageURI(Uri.parse(bean.goods.image));
                    title.setText(bean.goods.goodsName);
                    // Prices are shown as the currency sign followed by the raw value, so a
                    // goodsPrice of 99 becomes ￥99.
                    goodsPrice.setText("￥"+bean.goods.goodsPrice);
                    oldPrice.setText("￥"+bean.goods.marketPrice);
                    // setFlags replaces the paint's existing flags with strike-through plus
                    // anti-aliasing, so the market price is drawn crossed out.
                    oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
                    num.setText("数量："+bean.goods.goodsNumber);
                    name.setText(bean.order.userName);
                    phoneNumber.setText(bean.order.mobile);
                    address.setText(bean.order.address);
                    orderId.setText(bean.order.orderSn);
                    // Status codes arrive as strings; a code outside "0" to "5" matches no case
                    // and leaves the label as it was.
                    switch (bean.order.orderStatus){
                        case "0":
                            orderStatus.setText("未确认");
                            break;
                        case "1":
                            orderStatus.setText("确认");
                            break;
                        case "2":
                            orderStatus.setText("已取消");
                            break;
                        case "3":
                            orderStatus.setText("无效");
                            break;
                        case "4":
                            orderStatus.setText("退货");
                            break;
                        case "5":
                            orderStatus.setText("已发货");
                            break;
                    }
                    // Shipping codes are matched the same way; only "0", "1", "2" and "4" have
                    // labels, and any other value leaves the view unchanged.
                    switch (bean.order.shippingStatus) {
                        case "0":
                            logisticsStatus.setText("未发货");
                            break;
                        case "1":
                            logisticsStatus.setText("已发货");
                            break;
                        case "2":
                            logisticsStatus.setText("已收货");
                            break;
                        case "4":
                            logisticsStatus.setText("退货");
                            break;
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
    }

    /**
     * Called through the listener that the binder attaches to the introduce view.
     */
    @OnClick(R.id.introduce)
    public void onClick() {

    }
}
