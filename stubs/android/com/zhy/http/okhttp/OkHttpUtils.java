// Stand-in for okhttputils' OkHttpUtils (com.zhy.http.okhttp, a helper library over OkHttp):
// builds a multipart POST of form fields and files, sends it with OkHttp 2 and reports to a
// Callback on the main thread.
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.zhy.http.okhttp.callback.Callback;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;

/**
 * Entry point: {@code OkHttpUtils.post().url(..).addParams(..).addFile(..).build().execute(cb)}.
 */
public class OkHttpUtils {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    /**
     * Collects the address, the form fields and the files of one POST.
     */
    public static class PostFormBuilder {
        private final MultipartBuilder body = new MultipartBuilder().type(MultipartBuilder.FORM);
        private String url;

        public PostFormBuilder url(String url) {
            this.url = url;
            return this;
        }

        public PostFormBuilder addParams(String key, String value) {
            body.addFormDataPart(key, value);
            return this;
        }

        public PostFormBuilder addFile(String name, String filename, File file) {
            String type = URLConnection.guessContentTypeFromName(filename);
            MediaType mediaType = MediaType.parse(type == null ? "application/octet-stream" : type);
            body.addFormDataPart(name, filename, RequestBody.create(mediaType, file));
            return this;
        }

        public RequestCall build() {
            return new RequestCall(new Request.Builder().url(url).post(body.build()).build());
        }
    }

    /**
     * One request, ready to send.
     */
    public static class RequestCall {
        private static final Handler MAIN = new Handler(Looper.getMainLooper());
        private final Request request;

        RequestCall(Request request) {
            this.request = request;
        }

        /**
         * Sends the request in the background; a failure, an HTTP error status or a parse error
         * goes to onError.
         */
        public <T> void execute(final Callback<T> callback) {
            CLIENT.newCall(request).enqueue(new com.squareup.okhttp.Callback() {
                @Override
                public void onFailure(Request failed, IOException e) {
                    error(callback, e);
                }

                @Override
                public void onResponse(Response response) {
                    try {
                        if (!response.isSuccessful()) {
                            throw new IOException("request failed, response code " + response.code());
                        }
                        final T result = callback.parseNetworkResponse(response);
                        MAIN.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onResponse(result);
                            }
                        });
                    } catch (Exception e) {
                        error(callback, e);
                    }
                }
            });
        }

        private void error(final Callback<?> callback, final Exception e) {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(request, e);
                }
            });
        }
    }
}
