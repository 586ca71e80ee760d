/*
 * Fetches wedding-photo data with asynchronous Retrofit calls and passes each outcome to the
 * caller's listener. Both loaders enqueue a request on the RestClient service. A non-null body
 * whose isOk() is true goes to the matching onSuccess overload; everything else goes to onFailure.
 * A null body or a transport failure gives a fixed network-error message, while a body that is not
 * OK passes along its own getError() text.
 */
package com.belvilor.ui.tab2.model;

import com.belvilor.bean.WeddingPhotoShareBean;
import com.belvilor.rest.RestClient;
import com.belvilor.rest.resp.WeddingPhotoResp;
import com.belvilor.rest.resp.WeddingPhotoShareResp;

import java.util.List;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class WeddingPhotoModelImpl implements WeddingPhotoModel {
    @Override
    public void loadHomeViewDatas(String cityId, String userId, final OnGetDataListener listener) {
        RestClient.getClient().getWeddingPhoto(cityId, userId)
                .enqueue(new Callback<WeddingPhotoResp>() {
                    @Override
                    public void onResponse(Response<WeddingPhotoResp> response, Retrofit retrofit) {
                        WeddingPhotoResp resp = response.body();
                        // The body can be null, for example on a non-2xx status, so it is checked
                        // before isOk() is called on it.
                        if(resp != null && resp.isOk()) {
                            // resp.info is a WeddingPhotoBean here, so the compiler picks the
                            // single-bean onSuccess overload.
                            listener.onSuccess(resp.info);
                        } else {
                            listener.onFailure(resp == null ? "网络连接失败" : resp.getError());
                        }
                    }
                    @Override
                    public void onFailure(Throwable t) {
                        listener.onFailure("网络连接失败");
                    }
                });
    }

    @Override
    public void loadWeddingPhotoShare(String cityId, int pageIndex, int pageSize, final OnGetDataListener listener) {
        RestClient.getClient().getWeddingPhotoShare(cityId, pageIndex, pageSize)
                .enqueue(new Callback<WeddingPhotoShareResp>() {
                    @Override
                    public void onResponse(Response<WeddingPhotoShareResp> response, Retrofit retrofit) {
                        WeddingPhotoShareResp resp = response.body();
                        if(resp != null && resp.isOk()) {
                            // resp.info is a list here, so the List overload of onSuccess is the
                            // one called.
                            listener.onSuccess(resp.info);
                        } else {
                            // This loader's fixed error text differs from the one in
                            // loadHomeViewDatas, so callers can't rely on a single shared message.
                            listener.onFailure(resp == null ? "网络连接错误" : resp.getError());
                        }
                    }
                    @Override
                    public void onFailure(Throwable t) {
                        listener.onFailure("网络连接错误");
                    }
                });
    }

    /**
     * Callback shared by both loaders. Each enqueued call ends in exactly one of these methods, so
     * implementers leave the success overload their request never produces empty.
     */
    public interface OnGetDataListener {
         void onSuccess(WeddingPhotoResp.WeddingPhotoBean data);
         void onSuccess(List<WeddingPhotoShareBean> data);
         void onFailure(String msg);
    }
}
