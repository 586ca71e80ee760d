// Stand-in for okhttputils' Callback (com.zhy.http.okhttp, a helper library over OkHttp): what a
// request made through OkHttpUtils reports back.
package com.zhy.http.okhttp.callback;

import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

/**
 * parseNetworkResponse runs on OkHttp's worker thread; onResponse and onError on the main thread.
 */
public abstract class Callback<T> {
    /**
     * Turns a successful response into the result handed to onResponse.
     */
    public abstract T parseNetworkResponse(Response response) throws Exception;

    public abstract void onError(Request request, Exception e);

    public abstract void onResponse(T response);

    /**
     * Upload progress from 0 to 1; the stand-in does not report it.
     */
    public void inProgress(float progress) {
    }
}
