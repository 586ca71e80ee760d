/*
 * Form for creating a booking for a shooting base. It loads the user's avatar and name, lets the
 * user pick a base and a shooting date, and posts these with a remark through
 * RestClient.newQuotation. initView reads the saved userId, applies and locks any base passed in
 * by the caller, and records today's date. It then calls setupUser, which fetches the profile and
 * wires the save button to commit. The base comes back from ChoosePlaceActivity through
 * onActivityResult, the date comes from a DatePickerDialog that refuses past days, and commit
 * checks both labels before sending.
 */
package com.belvilor.ui.tab2.view;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belvilor.R;
import com.belvilor.base.BaseTitleBarActivity;
import com.belvilor.rest.RestClient;
import com.belvilor.rest.resp.MineResp;
import com.belvilor.rest.resp.SingleInfoResp;
import com.belvilor.utils.SPUtils;
import com.belvilor.utils.ToastUtil;

import java.util.Calendar;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class newBillingActivity extends BaseTitleBarActivity {
    String userId;
    /**
     * REQUEST is the request code for ChoosePlaceActivity; onActivityResult accepts only replies
     * carrying this code.
     */
    static int REQUEST = 1;

    @Bind(R.id.user_head_photo)
    SimpleDraweeView userHeadPhoto;
    @Bind(R.id.user_name)
    TextView userName;
    @Bind(R.id.choose_place)
    TextView choosePlace;
    @Bind(R.id.choose_date)
    TextView chooseDate;
    @Bind(R.id.Edit_layout)
    EditText remarkEdit;

    /**
     * weddingId is set either from the caller's id extra or from the place picker's result, and
     * commit sends it as it stands.
     */
    String weddingId;
    /**
     * mYear, together with mMonthOfYear and mDayOfMonth, holds today's date as recorded in
     * initView. Calendar.MONTH is zero-based like DatePicker's monthOfYear, so the two compare
     * directly.
     */
    private int mYear;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_new_billing;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        userId = (String) SPUtils.get(this, "userId", "");
        setTitle("新建约单");
        setRightButtonText("保存");
        Intent i = getIntent();
        // When the caller supplies an id, the place label shows the caller's title and is made
        // unclickable, so the picker cannot replace that base.
        if (i.getStringExtra("id") != null) {
            choosePlace.setText(i.getStringExtra("title"));
            weddingId = i.getStringExtra("id");
            choosePlace.setClickable(false);
        }
        setupUser();
        Calendar calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        mMonthOfYear = calendar.get(Calendar.MONTH);
        mDayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply carrying this request code updates the label and weddingId, taken
        // from the WeddingName and WeddingId extras.
        if (requestCode == REQUEST && resultCode == Activity.RESULT_OK) {
            choosePlace.setText(data.getStringExtra("WeddingName"));
            weddingId = data.getStringExtra("WeddingId");
        }
    }

    private int mMonthOfYear, mDayOfMonth;

    private void commit() {
        String date = chooseDate.getText().toString();
        // Validation relies on each label still showing its placeholder. The date is checked
        // first, so when both are missing only the date toast appears.
        if (date.equals("选择拍摄日期")) {
            ToastUtil.showToast(this, "请选择拍摄日期");
        } else if (choosePlace.getText().toString().equals("选择拍摄基地")) {
            ToastUtil.showToast(this, "请选择拍摄基地");
        } else
            RestClient.getClient().newQuotation((String) SPUtils.get(this, "regionId", "138"), userId, weddingId, date, remarkEdit.getText().toString()).enqueue(new Callback<SingleInfoResp>() {
                @Override
                public void onResponse(Response<SingleInfoResp> response, Retrofit retrofit) {
                    SingleInfoResp resp = response.body();
                    if (resp != null && resp.isOk()) {
                        ToastUtil.showToast(newBillingActivity.this, resp.info);
                    } else {
                        ToastUtil.showToast(newBillingActivity.this, resp == null ? "网络连接异常" : resp.getError());
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    ToastUtil.showToast(newBillingActivity.this, "网络连接异常");
                }
            });
    }

    private void setupUser() {
        RestClient.getClient().getMine(userId).enqueue(new Callback<MineResp>() {
            @Override
            public void onResponse(Response<MineResp> response, Retrofit retrofit) {
                MineResp resp = response.body();
                if (resp != null && resp.isOk()) {
                    // A missing headImg leaves the avatar as it is, while the name is set either
                    // way.
                    if (resp.info.headImg != null)
                        userHeadPhoto.setImageURI(Uri.parse(resp.info.headImg));
                    userName.setText(resp.info.userName);
                } else {
                    ToastUtil.showToast(newBillingActivity.this, resp == null ? "网络连接失败" : resp.getError());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                ToastUtil.showToast(newBillingActivity.this, "网络连接失败");
            }
        });
        // The save button is wired here, so commit can only run after initView has called
        // setupUser.
        getRightButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commit();
            }
        });
    }

    @OnClick({R.id.choose_place, R.id.choose_date})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.choose_place:
                Intent i = new Intent(this, ChoosePlaceActivity.class);
                startActivityForResult(i, REQUEST);
                break;
            case R.id.choose_date:
                // The date is compared field by field with today: year first, then month, then
                // day. Today itself is accepted. For example, with today at month index 4, day 10:
                // picking month 4, day 9 resets the label to its placeholder, while month 4, day
                // 10 and month 5, day 1 are both accepted.
                DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        if (mYear > year) {
                            showToast("选择的日期不合法");
                            chooseDate.setText("选择拍摄日期");
                        } else if (mYear == year) {
                            if (mMonthOfYear > monthOfYear) {
                                showToast("选择的日期不合法");
                                chooseDate.setText("选择拍摄日期");
                            } else if (mMonthOfYear == monthOfYear) {
                                if (mDayOfMonth > dayOfMonth) {
                                    showToast("选择的日期不合法");
                                    chooseDate.setText("选择拍摄日期");
                                } else {
                                    // monthOfYear is zero-based, so 1 is added for display; for
                                    // example, index 0 is shown as 1.
                                    chooseDate.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                                }
                            } else {
                                chooseDate.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                            }
                        } else {
                            chooseDate.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                        }
                    }
                };
                // The dialog always opens on the date recorded in initView, not on a date picked
                // earlier.
                DatePickerDialog datePickerDialog = new DatePickerDialog(this, listener,
                        mYear, mMonthOfYear, mDayOfMonth);
                datePickerDialog.show();
                break;
        }

    }
}
