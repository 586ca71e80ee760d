/*
 * Shows one package's introduction. It reads the goods id from the launching intent and the saved
 * user and region, fetches the introduction, loads its url into the base class's web view and
 * shows the price. The buy button gets a click handler only after a successful reply. That handler
 * sends a logged-out user to login and otherwise opens order confirmation with the goods id and
 * type 1.
 */
package com.belvilor.ui.tab4.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.belvilor.R;
import com.belvilor.base.BaseActivity;
import com.belvilor.base.BaseWebViewActivity;
import com.belvilor.rest.RestClient;
import com.belvilor.rest.resp.ComboIntroduceResp;
import com.belvilor.ui.common.activity.LoginActivity;
import com.belvilor.ui.tab1.view.OrderConfirmActivity;
import com.belvilor.utils.SPUtils;

import retrofit.Response;
import retrofit.Retrofit;

public class HoneymoonIntroduceActivity extends BaseWebViewActivity {
    String regionId;
    String goodsId;
    String uid;
    @Bind(R.id.price)
    TextView price;
    @Bind(R.id.buy)
    Button buy;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_honeymoon_introduce;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle(getIntent().getStringExtra("title"));
        // getRightButtonText hides the right button and returns null, so this sets null text on a
        // button that is already hidden.
        setRightButtonText(getRightButtonText());

        getData();
    }

    private void getData() {
        goodsId = getIntent().getStringExtra("goodsId");
        uid = (String) SPUtils.get(this, "userId", "");
        // Missing values are sent as empty strings, unlike the list screen, which falls back to
        // region 138 and a single space.
        regionId = (String) SPUtils.get(this, "regionId", "");

        RestClient.getClient().getComboIntroduce(goodsId, uid, regionId).enqueue(new retrofit.Callback<ComboIntroduceResp>() {
            @Override
            public void onResponse(Response<ComboIntroduceResp> response, Retrofit retrofit) {
                ComboIntroduceResp comboIntroduceResp=response.body();
                // A reply with no body does nothing at all: no page, no price, no toast, and buy
                // keeps no click handler.
                if(comboIntroduceResp!=null){
                    if(comboIntroduceResp.isOk()){
                        startWebView(comboIntroduceResp.comboIntroduce.url);
                        price.setText("￥"+ comboIntroduceResp.comboIntroduce.shopPrice);
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Read again at the tap, so a user who logged in from this page
                                // goes on to the order.
                                uid = (String) SPUtils.get(context, "userId", "");
                                if (BaseActivity.isEmpty(uid)) {
                                    Intent intent = new Intent(context, LoginActivity.class);
                                    startActivity(intent);
                                } else {
                                    Intent i = new Intent(HoneymoonIntroduceActivity.this, OrderConfirmActivity.class);
                                    i.putExtra("goodsId", goodsId);
                                    i.putExtra("typeId", "1");
                                    startActivity(i);
                                }
                            }
                        });
                    }else{
                        showToast(comboIntroduceResp.getError());
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                showToast("加载失败");
            }
        });
    }


    @Override
    public String getRightButtonText() {
        hideRightButton();
        return null;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate; price and buy are used only inside the request
        // callback, never directly in initView.
        ButterKnife.bind(this);
    }
}
