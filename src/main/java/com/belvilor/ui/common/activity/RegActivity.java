/*
 * Shows a registration form with user id, verification code, email, password and re-entered
 * password fields. The getCode button requests a code for the entered user id. The log_in button
 * submits the form, and on success opens RegDoneActivity with the user id and closes this screen.
 * The title bar's right button is set to lead to LoginActivity.
 */
package com.belvilor.ui.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvilor.R;
import com.belvilor.base.BaseTitleBarActivity;
import com.belvilor.rest.RestClient;
import com.belvilor.rest.resp.GencodeResp;
import com.belvilor.rest.resp.RegResp;

import retrofit.Response;
import retrofit.Retrofit;

public class RegActivity extends BaseTitleBarActivity {

    @Bind(R.id.user_id)
    EditText userId;
    @Bind(R.id.Code)
    EditText code;
    @Bind(R.id.getCode)
    Button getCode;
    @Bind(R.id.email)
    EditText email;
    @Bind(R.id.password)
    EditText password;
    @Bind(R.id.re_enter_password)
    EditText reEnterPassword;
    @Bind(R.id.log_in)
    Button logIn;
    /**
     * Body of the latest registration response, assigned in the callback, so it is null before any
     * response.
     */
    private RegResp regResp;
    /**
     * Body of the latest code request. It is only stored and logged.
     */
    private GencodeResp gencodeResp;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_reg;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setRightButtonText("登录");
        setRightButtonSkipTo(this, LoginActivity.class);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * -R.id.log_in 注册按钮
     * -R.id.getCode 获取验证码
     */
    @OnClick({R.id.log_in, R.id.getCode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.log_in:
                doReg();
                break;
            case R.id.getCode:
                getCode();
                break;
        }
    }

    /**
     * Makes no request when the user id field is empty. The response body is only written to the
     * log under the tag info, and onFailure does nothing.
     */
    private void getCode() {
        if (!isEmpty(userId.getText().toString())) {

            RestClient.getClient().gencode(userId.getText().toString())
                    .enqueue(new retrofit.Callback<GencodeResp>() {
                @Override
                public void onResponse(Response<GencodeResp> response, Retrofit retrofitInstance) {
                    gencodeResp = response.body();
                    Log.d("info",String.valueOf(gencodeResp));
                }

                @Override
                public void onFailure(Throwable t) {

                }
            });
        }
    }

    /**
     * Submits only when isEmpty reports none of the five fields empty. The request itself carries
     * four values: user id, code, password and re-entered password.
     */
    private void doReg() {
        if (!isEmpty(userId.getText().toString(),
                code.getText().toString(),
                email.getText().toString(),
                password.getText().toString(),
                reEnterPassword.getText().toString()
        )) {
            RestClient.getClient().doReg(
                    userId.getText().toString(),
                    code.getText().toString(),
                    password.getText().toString(),
                    reEnterPassword.getText().toString()
            ). enqueue(new retrofit.Callback<RegResp>() {
                @Override
                public void onResponse(Response<RegResp> response, Retrofit retrofitInstance) {
                    regResp = response.body();

                    if(regResp != null && regResp.isOk()){
                        //跳转成功页面
                        Intent i = new Intent(RegActivity.this,RegDoneActivity.class);
                        // RegDoneActivity.setupUserId reads this "user_id" extra and puts it into
                        // its TextView. The two key strings must stay the same.
                        i.putExtra("user_id",userId.getText().toString());
                        startActivity(i);
                        // Finishing removes the form, so pressing back from the done screen does
                        // not return to it.
                        finish();
                    }else {
                        // Shows the server's error text; with no body, the network failure text.
                        showToast(regResp == null ? "网络连接失败" : regResp.getError());
                    }

                }

                @Override
                public void onFailure(Throwable t) {
                    // Every transport failure shows the same fixed text, whatever the exception
                    // was.
                    showToast("网络连接失败");
                }
            });
        }
    }
}
