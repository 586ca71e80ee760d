/*
 * Collects a name, phone number and number of people and submits them with the saved user id and
 * the "id" extra of the launching intent. The title bar's right button checks the three texts
 * before calling commit. The server's reply, or an error, is shown as a toast, and the screen
 * stays open either way.
 */
package com.belvilor.ui.tab3.view;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;

import com.belvilor.R;
import com.belvilor.base.BaseActivity;
import com.belvilor.base.BaseTitleBarActivity;
import com.belvilor.rest.RestClient;
import com.belvilor.rest.resp.SingleInfoResp;
import com.belvilor.utils.SPUtils;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class RegistrationActivity extends BaseTitleBarActivity {

    @Bind(R.id.name)
    EditText name;
    @Bind(R.id.tel)
    EditText tel;
    @Bind(R.id.people_num)
    EditText peopleNum;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_registration;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("活动报名");
        setRightButtonText("保存");
        getRightButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When isEmpty reports the texts as empty, a prompt toast is shown and nothing is
                // sent.
                if (BaseActivity.isEmpty(name.getText().toString(), tel.getText().toString(), peopleNum.getText().toString())) {
                    showToast("填写完整的信息");
                } else {
                    commit();
                }
            }
        });
    }

    private void commit() {
        // An intent without the "id" extra yields null here, and a missing user id falls back to
        // an empty string.
        RestClient.getClient().commitActivityRegistration(SPUtils.get(RegistrationActivity.this, "userId", "").toString(), getIntent().getStringExtra("id"),
                name.getText().toString(), tel.getText().toString(), peopleNum.getText().toString())
                .enqueue(new Callback<SingleInfoResp>() {
                    @Override
                    public void onResponse(Response<SingleInfoResp> response, Retrofit retrofit) {
                        SingleInfoResp resp = response.body();
                        if (resp != null && resp.isOk()) {
                            showToast(resp.info);
                        } else {
                            // A null body shows the generic network error text; otherwise the
                            // server's own error message is shown.
                            showToast(resp == null ? "网络连接异常" : resp.getError());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        showToast("网络连接异常");
                    }
                });
    }


}
