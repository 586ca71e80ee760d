/*
 * Base callback for an OkHttp helper library that turns each raw HTTP response body into a
 * SingleInfoResp with Gson; subclasses supply the success and error handlers.
 */
package com.belvilor.rest;

import com.google.gson.Gson;
import com.belvilor.rest.resp.SingleInfoResp;
import com.squareup.okhttp.Response;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

/**
 * describe : 将响应内容解析为 SingleInfoResp 的回调
 */
public abstract class StringCallback extends Callback<SingleInfoResp> {
    @Override
    public SingleInfoResp parseNetworkResponse(Response response) throws IOException {
        // string() reads the whole body into memory and consumes it, so it cannot be read a second
        // time.
        String result = response.body().string(); //如果有报错，尝试提取到String执行看输出log
        return new Gson().fromJson(result, SingleInfoResp.class);
    }
}
