/*
 * Sets up the screen, reads the stored user id through SPUtils and requests that user's code
 * through RestClient. The callback loads the returned URL into the bound picture view on a good
 * reply, and otherwise shows a toast with the server's error or a generic message.
 */
package com.belvilor.ui.mine;

import android.net.Uri;
import android.os.Bundle;

import butterknife.Bind;

import com.belvilor.R;
import com.belvilor.base.BaseTitleBarActivity;
import com.belvilor.rest.RestClient;
import com.belvilor.rest.resp.TwoDimensionCodeResp;
import com.belvilor.utils.SPUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * Shows the signed-in user's code picture, fetched by the user id.
 */
public class MyCodeActivity extends BaseTitleBarActivity {

    /**
     * Filled by the generated binder before initView runs, so getCode's callback can use it.
     */
    @Bind(R.id.code_image)
    SimpleDraweeView codeImage;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_code;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("我的二维码");
        hideRightButton();
        getCode();
    }

    private void getCode() {
        // The String default makes SPUtils.get read a string, which the cast relies on.
        String uid = (String) SPUtils.get(this, "userId", "");
        RestClient.getClient().getMyCode(uid).enqueue(new Callback<TwoDimensionCodeResp>() {
            @Override
            public void onResponse(Response<TwoDimensionCodeResp> response, Retrofit retrofit) {
                TwoDimensionCodeResp resp = response.body();
                // A missing body and a reply that is not ok are both shown as toasts instead of an
                // image.
                if (resp != null && resp.isOk()) {
                    // The drawee view loads the picture from the URL itself.
                    codeImage.setImageURI(Uri.parse(resp.url));
                } else {
                    showToast(resp == null ? "加载失败" : resp.getError());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                showToast("网络连接异常");
            }
        });
    }
}
