/*
 * Lets the user create or edit a delivery address and returns the saved street text to the caller.
 * initView reads the user id from SPUtils and the address id from the intent; a real id triggers
 * showAddress, which fills the form and the region codes. The area row opens ChooseCityDialog,
 * whose selection arrives in cityData. The title bar's right button submits through
 * commitSelaAddress. Both load paths fill the same three region codes, which saving requires.
 */
package com.belvilor.ui.tab1.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.belvilor.R;
import com.belvilor.base.BaseTitleBarActivity;
import com.belvilor.rest.RestClient;
import com.belvilor.rest.resp.AddressInfoResp;
import com.belvilor.rest.resp.SelaAddressResp;
import com.belvilor.ui.mine.ChooseCityDialog;
import com.belvilor.utils.SPUtils;

import retrofit.Response;
import retrofit.Retrofit;

/**
 * 添加地址
 */
public class AddGoodAddressActivity extends BaseTitleBarActivity implements ChooseCityDialog.OnChooseCityListener{

    @Bind(R.id.name_edit)
    EditText name;
    @Bind(R.id.phone_edit)
    EditText phone;
    @Bind(R.id.address_edit)
    EditText addressEt;
    @Bind(R.id.mail_edit)
    EditText mail;
    @Bind(R.id.choose_area)
    RelativeLayout chooseArea;
    @Bind(R.id.zipcode_edit)
    EditText zipCodeEt;
    @Bind(R.id.address)
    TextView address;

    /**
     * userId comes from SPUtils and addressId from the intent; addressId becomes "0" when a new
     * address is saved.
     */
    private String userId;
    private String addressId;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_add_good_address;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setRightButtonText("保存");
        setTitle("添加收货地址");
        getRightButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commitSelaAddress();
            }
        });
        // A missing stored id defaults to an empty string, which commitSelaAddress then rejects.
        userId = (String) SPUtils.get(this, "userId", "");
        addressId = getIntent().getStringExtra("addressId");
        // An empty or "0" addressId means a new address, so nothing is loaded.
        if (!isEmpty(addressId)&&!addressId.equals("0")){
            showAddress();
        }
    }

    @OnClick(R.id.choose_area)
    public void chooseArea(){
        // The activity implements ChooseCityDialog.OnChooseCityListener, and cityData is its entry
        // point for the picked region.
        ChooseCityDialog chooseCityDialog = new ChooseCityDialog();
        chooseCityDialog.show(getFragmentManager(), "chooseCity");
    }

    /**
     * 进入地址信息，显示地址原文
     */
    private void showAddress(){
        RestClient.getClient().addressInfo(userId,addressId).enqueue(new retrofit.Callback<AddressInfoResp>() {
            @Override
            public void onResponse(Response<AddressInfoResp> response, Retrofit retrofit) {
                AddressInfoResp addressInfoResp = response.body();
                if (addressInfoResp != null && addressInfoResp.isOk()){
                    name.setText(addressInfoResp.address.consignee);
                    phone.setText(addressInfoResp.address.mobile);
                    addressEt.setText(addressInfoResp.address.address);
                    zipCodeEt.setText(addressInfoResp.address.zipcode);
                    mail.setText(addressInfoResp.address.email);
                    // Setting the codes from the stored address lets an edit be saved without
                    // choosing the area again.
                    provinceCode = addressInfoResp.address.province;
                    cityCode = addressInfoResp.address.city;
                    districtCode = addressInfoResp.address.districe;
                    // Names go to fixCity for display only, since the codes were set just above.
                    fixCity(addressInfoResp.address.provieceName,addressInfoResp.address.cityName,addressInfoResp.address.districtName);
                }else {
                    showToast(addressInfoResp == null ? "网络连接出问题啦" : addressInfoResp.getError());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                showToast("网络连接出问题啦");
            }
        });
    }

    /**
     * 提交地址信息
     */
    private void commitSelaAddress(){
        // Region codes are checked before the text fields, so a missing area is reported first.
        if (isEmpty(provinceCode,cityCode,districtCode)){
            showToast("请选择所在区域");
            return;
        }
        // Every text field, email included, and the stored user id must be filled before anything
        // is sent.
        if (isEmpty(userId,name.getText().toString(),mail.getText().toString(),addressEt.getText().toString(),phone.getText().toString(),zipCodeEt.getText().toString())){
            showToast("请填写完整信息");
            return;
        }else {
            if (isEmpty(addressId)){
                // "0" marks a new address in the request, the same value initView treats as having
                // no existing address.
                addressId = "0";
            }
            RestClient.getClient().commitSelaAddress(userId,addressId,name.getText().toString(),provinceCode,cityCode,districtCode,mail.getText().toString(),addressEt.getText().toString(),zipCodeEt.getText().toString(),phone.getText().toString()).enqueue(new retrofit.Callback<SelaAddressResp>() {
                @Override
                public void onResponse(Response<SelaAddressResp> response, Retrofit retrofit) {
                    SelaAddressResp selaAddressResp = response.body();
                    if (selaAddressResp != null && selaAddressResp.isOk()){
                        showToast(selaAddressResp.info);
                        Intent intent = new Intent();
                        // The caller gets the street line from addressEt under "address", not the
                        // formatted region text.
                        intent.putExtra("address",addressEt.getText().toString());
                        setResult(RESULT_OK,intent);
                        finish();
                    }else {
                        showToast(selaAddressResp == null ? "网络出问题啦" : selaAddressResp.getError());
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    showToast("网络出问题啦");
                }
            });
        }
    }

    /**
     * Region ids are set by cityData or showAddress; all three must be non-empty to save.
     */
    private String provinceCode;
    private String districtCode;
    private String cityCode;
    @Override
    public void cityData(String provinceName, String cityName, String districtName, String provinceId, String cityId, String districtId) {
        provinceCode = provinceId;
        cityCode = cityId;
        districtCode = districtId;
        // Uses non-short-circuit |, so every comparison runs; these names show as city plus 市 plus
        // district, without the province.
        if (provinceName.equals("北京")|provinceName.equals("天津")|provinceName.equals("上海")|provinceName.equals("重庆")|provinceName.equals("香港")|provinceName.equals("台湾")){
            address.setText(cityName + "市" + districtName);
        }else if (provinceName.equals("澳门")){
            address.setText("澳门");
        }else{
            // An empty district drops the 市 suffix: provinceName "广东", cityName "广州", districtName
            // "" gives "广东省广州"; with districtName "天河" it gives "广东省广州市天河".
            if (districtName.equals("")){
                address.setText(provinceName + "省" + cityName);
            }else{
                address.setText(provinceName + "省" + cityName + "市" + districtName);
            }
        }
    }
    /**
     * Follows the same display rules as cityData but leaves the region codes untouched, since
     * showAddress has already set them.
     */
    private void fixCity(String provinceName,String cityName,String districtName){
        if (provinceName.equals("北京")|provinceName.equals("天津")|provinceName.equals("上海")|provinceName.equals("重庆")|provinceName.equals("香港")|provinceName.equals("台湾")){
            address.setText(cityName + "市" + districtName);
        }else if (provinceName.equals("澳门")){
            address.setText("澳门");
        }else{
            if (districtName.equals("")){
                address.setText(provinceName + "省" + cityName);
            }else{
                address.setText(provinceName + "省" + cityName + "市" + districtName);
            }
        }
    }
}
