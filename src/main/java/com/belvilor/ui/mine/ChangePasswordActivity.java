/*
 * A password-change form with phone number, old password, new password and a repeat of the new
 * password, submitted by the title bar's right button. doChange reads all four fields and stops
 * with a toast if isEmpty reports a blank one or if the two new entries differ. Otherwise it sends
 * the stored user id, phone number, old password and new password, and shows either the server's
 * reply or an error.
 */
package com.belvilor.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;

import com.belvilor.R;
import com.belvilor.base.BaseTitleBarActivity;
import com.belvilor.rest.RestClient;
import com.belvilor.rest.resp.SingleInfoResp;
import com.belvilor.utils.SPUtils;
import com.belvilor.utils.ToastUtil;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class ChangePasswordActivity extends BaseTitleBarActivity
{

    @Bind(R.id.phone_number)
    EditText etPhoneNumber;
    @Bind(R.id.old_password)
    EditText etOldPassword;
    @Bind(R.id.new_password)
    EditText etNewPassword;
    @Bind(R.id.re_enter_password)
    EditText etReEnterPassword;

    private String userId;

    private String phoneNumber;
    private String oldPassword;
    private String newPassword;
    private String reEnterPassword;

    @Override
    public int getLayoutResId()
    {
        return R.layout.activity_change_password;
    }

    @Override
    public void initView(Bundle savedInstanceState)
    {
        setTitle("修改密码");
        setRightButtonText("保存");
        // When no user id is stored, this falls back to a single-space string, not an empty one.
        userId = (String) SPUtils.get(this, "userId", " ");
        getRightButton().setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                doChange();
            }
        });
    }

    private void doChange()
    {
        phoneNumber = etPhoneNumber.getText().toString();
        oldPassword = etOldPassword.getText().toString();
        newPassword = etNewPassword.getText().toString();
        reEnterPassword = etReEnterPassword.getText().toString();
        // All four values are passed to isEmpty; when it returns true, no request is sent.
        if (isEmpty(phoneNumber, oldPassword, newPassword, reEnterPassword))
        {
            ToastUtil.showToast(this, "请输入完整的信息");
        }
        else
        {
            // String.equals compares exactly, so "abc " and "abc" count as different and are
            // rejected.
            if (newPassword.equals(reEnterPassword))
            {
                // Only the new password is sent; the repeated entry is checked here and goes no
                // further.
                RestClient.getClient().changePassword(userId, phoneNumber, oldPassword, newPassword).enqueue(new Callback<SingleInfoResp>()
                {
                    @Override
                    public void onResponse(Response<SingleInfoResp> response, Retrofit retrofit)
                    {
                        SingleInfoResp resp = response.body();
                        if (resp != null && resp.isOk())
                        {
                            // On success the server's info text is shown; the screen stays open
                            // and the fields are left as typed.
                            ToastUtil.showToast(ChangePasswordActivity.this, resp.info);
                        }
                        else
                        {
                            // A null body gets the generic connection-failure text; otherwise the
                            // server's error is shown.
                            ToastUtil.showToast(ChangePasswordActivity.this, resp == null ? "网络连接失败" : resp.getError());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t)
                    {
                        ToastUtil.showToast(ChangePasswordActivity.this, "网络连接失败");
                    }
                });
            }
            else
            {
                ToastUtil.showToast(this, "两次输入密码不一致");
            }
        }
    }
}
