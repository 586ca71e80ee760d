/*
 * Shows a login form for a numeric user id and a password, and sends both through RestClient. On
 * success it saves the returned user id and phone with SPUtils, opens MainActivity and closes
 * itself. The login button and the keyboard's done action on the password field both reach
 * doLogin. The reg button opens RegActivity. onActivityResult closes this screen when
 * REQUEST_CODE_ERG comes back with RESULT_OK.
 */
package com.belvilor.ui.common.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.belvilor.R;
import com.belvilor.base.BaseActivity;
import com.belvilor.rest.RestClient;
import com.belvilor.rest.resp.LoginResp;
import com.belvilor.ui.common.view.CommonTitle;
import com.belvilor.utils.SPUtils;

import retrofit.Response;
import retrofit.Retrofit;

public class LoginActivity extends BaseActivity {


    @Bind(R.id.user_id)
    EditText etUsername;
    @Bind(R.id.password)
    EditText etPassword;
    @Bind(R.id.log_in)
    Button logIn;
    @Bind(R.id.imageView)
    ImageView imageView;
    @Bind(R.id.forget_password)
    TextView forgetPassword;
    @Bind(R.id.reg)
    Button reg;
    CommonTitle title;
    RelativeLayout.LayoutParams leftLayoutParams;
    /**
     * Holds the body of the most recent login response. It is assigned inside the callback, so it
     * stays null until the first response arrives.
     */
    LoginResp loginResp;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Gives the username field a number keyboard. Whatever text the user typed there is sent
        // unchanged as the login name.
        etUsername.setInputType(InputType.TYPE_CLASS_NUMBER);
        etPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the done action is consumed: the keyboard is hidden, doLogin runs and true
                // is returned. Any other action returns false, so the system's default handling
                // still runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {

                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    doLogin();
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * Reads both fields as strings. If isEmpty reports them empty, it shows a toast and makes no
     * request. Otherwise it enqueues the call asynchronously, and the callback later decides
     * between moving to the main screen and showing an error.
     */
    void doLogin() {
        String username = etUsername.getText().toString();
        String password = etPassword.getText().toString();

        if (isEmpty(username, password)) {
            showToast("手机号或密码不能为空");
        } else {
            RestClient.getClient().doLonin(username,password).enqueue(new retrofit.Callback<LoginResp>() {
                @Override
                public void onResponse(Response<LoginResp> response, Retrofit retrofitInstance) {
                    // The body can be null when the request completed but gave no parsed result,
                    // for example on a non-success HTTP status. The null check below handles that
                    // case.
                    loginResp = response.body();

                    if (loginResp != null && loginResp.isOk()) {

                        // The id and phone come from the nested userIdBean. They are saved under
                        // the keys userId and userName for later screens to read.
                        String uid = loginResp.userIdBean.userId;
                        String phone = loginResp.userIdBean.phone;
                        //保存账号
                        SPUtils.put(LoginActivity.this, "userId", uid);
                        SPUtils.put(LoginActivity.this, "userName", phone);
                        //登录到主页面
                        startActivity(new Intent(LoginActivity.this,MainActivity.class));
                        // Finishing removes the login screen, so pressing back from MainActivity
                        // does not return here.
                        finish();
                    } else {
                        // With no body, the toast shows the HTTP status message from
                        // response.message(). With a body that is not ok, it shows the server's
                        // error text.
                        showToast(loginResp == null ? response.message() : loginResp.getError());
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    // Network or conversion failures never reach onResponse. This callback shows
                    // the exception's message instead.
                    showToast(t.getMessage());
                }
            });
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_ERG && resultCode == RESULT_OK) {
            this.finish();
        }
    }

    /**
     * Request code that onActivityResult compares against. Only a result for this code combined
     * with RESULT_OK closes the screen.
     */
    static final int REQUEST_CODE_ERG = 1;

/**
 * Dispatches by view id: log_in runs the same doLogin path as the keyboard's done action, and reg
 * opens RegActivity.
 */
@OnClick({R.id.log_in,R.id.reg,R.id.forget_password})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.log_in:
                doLogin();
                break;
            case R.id.reg:
                startActivity(new Intent(this,RegActivity.class));
                break;
            default:
                break;
        }

    }
}
