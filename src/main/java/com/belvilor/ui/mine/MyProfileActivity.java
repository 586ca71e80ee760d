/*
 * Loads the user's profile into fields the user can edit, lets them change name, sex, region and
 * detailed address through dialogs, and posts the whole set from the save button. initView reads
 * the stored userId and fires loadData, whose reply fills the views and seeds sexCode and the
 * three region codes. The dialog callbacks update both the shown text and those codes.
 * changeMyProfile sends the codes together with the current text of the name and detail views. The
 * codes are set only by loadData's reply or by the dialogs, so they stay null until one of those
 * runs.
 */
package com.belvilor.ui.mine;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.belvilor.R;
import com.belvilor.base.BaseActivity;
import com.belvilor.base.BaseTitleBarActivity;
import com.belvilor.rest.RestClient;
import com.belvilor.rest.resp.MyProfileResp;
import com.belvilor.rest.resp.SingleInfoResp;
import com.belvilor.utils.SPUtils;
import com.belvilor.utils.ToastUtil;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class MyProfileActivity extends BaseTitleBarActivity implements InputDialog.InputListener, ChooseSexDialog.OnGetChooseListener, ChooseCityDialog.OnChooseCityListener {
    @Bind(R.id.phone_number)
    TextView phoneNumber;
    @Bind(R.id.user_name)
    TextView userName;
    @Bind(R.id.sex)
    TextView sex;
    @Bind(R.id.address)
    TextView address;
    @Bind(R.id.address_detail)
    TextView addressDetail;
    /**
     * Read once in initView and reused by both the load and the save requests.
     */
    String userId;
    /**
     * Sex as a code string, "0", "1" or "2", matching the labels that loadData and the sex dialog
     * callbacks show.
     */
    public String sexCode;
    /**
     * Region ids sent on save; they are set from the loaded profile and replaced whenever a city
     * is chosen.
     */
    public String provinceCode,cityCode,districtCode;
    @Override
    public int getLayoutResId() {
        return R.layout.activity_myprofile;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("我的资料");
        // The right title-bar button becomes the save action; its listener is attached only after
        // loadData has been started.
        setRightButtonText("保存");
        userId = (String) SPUtils.get(this,"userId","");
        loadData();
        getRightButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeMyProfile();
            }
        });
    }

    private void changeMyProfile(){
        // Name and detailed address are read from the views' current text, so dialog edits are
        // saved directly, while sex and region are sent as the stored codes.
        RestClient.getClient().changeMyProfile(userId, userName.getText().toString(), sexCode, provinceCode, cityCode, districtCode, addressDetail.getText().toString()).enqueue(new Callback<SingleInfoResp>() {
            @Override
            public void onResponse(Response<SingleInfoResp> response, Retrofit retrofit) {
                SingleInfoResp resp = response.body();
                // On success the reply's info text is toasted; otherwise the reply's error is
                // shown, or a network message when there is no body.
                if(resp != null && resp.isOk()){
                    ToastUtil.showToast(MyProfileActivity.this, resp.info);
                }else{
                    ToastUtil.showToast(MyProfileActivity.this, resp == null ? "网络连接异常" : resp.getError());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                ToastUtil.showToast(MyProfileActivity.this,"网络连接异常");
            }
        });
    }

    private void loadData(){
        RestClient.getClient().getMyProfile(userId).enqueue(new Callback<MyProfileResp>() {
            @Override
            public void onResponse(Response<MyProfileResp> response, Retrofit retrofit) {
                MyProfileResp resp = response.body();
                if(resp != null && resp.isOk()){
                    phoneNumber.setText(resp.info.mobilePhone);
                    userName.setText(resp.info.userName);
                    // A code with no case leaves the sex label unchanged, but sexCode below still
                    // takes the raw value.
                    switch (resp.info.sex) {
                        case "0":
                            sex.setText("保密");
                            break;
                        case "1":
                            sex.setText("男");
                            break;
                        case "2":
                            sex.setText("女");
                            break;
                    }
                    sexCode = resp.info.sex;
                    provinceCode = resp.info.province;
                    cityCode  = resp.info.city;
                    districtCode = resp.info.district;
                    Log.e("code",sexCode+"/"+provinceCode+"/"+cityCode+"/"+districtCode);
                    // The region label is rebuilt only when BaseActivity.isEmpty reports false for
                    // the three names; otherwise the layout's text stays.
                    if(!BaseActivity.isEmpty(resp.info.provinceName,resp.info.cityName,resp.info.districtName)) {
                        // For the listed names the province is omitted and the label is city, city
                        // suffix, district; e.g. 北京, 北京, 朝阳 gives 北京市朝阳.
                        if (resp.info.provinceName.equals("北京") | resp.info.provinceName.equals("天津") | resp.info.provinceName.equals("上海") | resp.info.provinceName.equals("重庆") | resp.info.provinceName.equals("香港") | resp.info.provinceName.equals("台湾")) {
                            address.setText(resp.info.cityName + "市" + resp.info.districtName);
                        } else if (resp.info.provinceName.equals("澳门")) {
                            address.setText("澳门");
                        } else {
                            if (resp.info.districtName.equals("")) {
                                address.setText(resp.info.provinceName + "省" + resp.info.cityName);
                            }
                            // Other provinces get province, province suffix, city, city suffix and
                            // district; e.g. 江苏, 南京, 玄武 becomes 江苏省南京市玄武.
                            address.setText(resp.info.provinceName + "省" + resp.info.cityName + "市" + resp.info.districtName);
                        }
                    }
                    // The detailed address is written only when the reply has a non-empty one.
                    if(!BaseActivity.isEmpty(resp.info.address)) {
                        addressDetail.setText(resp.info.address);
                    }
                }else{
                    ToastUtil.showToast(MyProfileActivity.this, resp == null ? "网路连接错误" : resp.getError());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                ToastUtil.showToast(MyProfileActivity.this,"网路连接错误");
            }
        });
    }

    @OnClick({ R.id.user_name, R.id.sex,R.id.address_detail,R.id.address})
    public void onClick(View v) {
        InputDialog dialog = new InputDialog();
        switch (v.getId()) {
            case R.id.user_name:
                // The tag passed to show is what onInputComplete switches on to route the entered
                // text back to the matching field.
                dialog.show(getFragmentManager(),"请输入姓名");
                break;
            case R.id.sex :
                ChooseSexDialog chooseDialog = new ChooseSexDialog();
                chooseDialog.show(getFragmentManager(), "chooseDialog");
                break;
            case R.id.address_detail:
                dialog.show(getFragmentManager(),"请输入详细地址");
                break;
            case R.id.address:
                ChooseCityDialog chooseCityDialog = new ChooseCityDialog();
                chooseCityDialog.show(getFragmentManager(),"chooseCity");
                break;
        }
    }

    @Override
    public void onInputComplete(InputDialog dialog ,String content) {
        // These tag strings must match the ones passed to show in onClick exactly; input under any
        // other tag is dropped.
        switch (dialog.getTag()){
            case "请输入姓名":
                userName.setText(content);
                break;
            case "请输入详细地址":
                addressDetail.setText(content);
                break;
        }
    }

    /**
     * ChooseSexDialog callbacks; each sets the code and the label together so that the shown text
     * and the saved value agree.
     */
    @Override
    public void onSecret() {
        sexCode = "0";
        sex.setText("保密");
    }

    @Override
    public void onMale() {
        sexCode = "1";
        sex.setText("男");
    }

    @Override
    public void onFeMale() {
        sexCode = "2";
        sex.setText("女");
    }

    @Override
    public void cityData(String provinceName, String cityName, String districtName, String provinceId, String cityId, String districtId) {
        provinceCode = provinceId;
        cityCode = cityId;
        districtCode = districtId;
        Log.e("code",sexCode + "/" + provinceCode + "/" + cityCode + "/" + districtCode);
        // Same label rules as loadData, except that an empty district gives province, suffix and
        // city only; e.g. 江苏, 南京 and "" give 江苏省南京.
        if (provinceName.equals("北京") | provinceName.equals("天津") | provinceName.equals("上海") | provinceName.equals("重庆") | provinceName.equals("香港") | provinceName.equals("台湾")) {
            address.setText(cityName + "市" + districtName);
        } else if (provinceName.equals("澳门")) {
            address.setText("澳门");
        } else if (districtName.equals("")) {
            address.setText(provinceName + "省" + cityName);
        } else
            address.setText(provinceName + "省" + cityName + "市" + districtName);

    }
}
