/*
 * Sends the two honeymoon requests asynchronously through the shared RestClient and turns each
 * reply into exactly one listener call. loadData passes the reply's info to the header success
 * overload, and loadListData passes its info to the list overload. Both share one failure rule: if
 * the body is present but not ok, the server's error text is reported; otherwise a fixed network
 * message is reported. The two requests use slightly different fixed messages.
 */
package com.belvilor.ui.tab4.model;

import com.belvilor.bean.HoneymoonListBean;
import com.belvilor.rest.RestClient;
import com.belvilor.rest.resp.HoneymoonListResp;
import com.belvilor.rest.resp.HoneymoonResp;

import java.util.List;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class HoneymoonModelImpl implements HoneymoonModel {


    @Override
    public void loadData(String regionId, String uid, final OnLoadDataListener listener) {


        // enqueue returns at once, and the listener is called later from whichever Retrofit
        // callback fires, once per request.
        RestClient.getClient().getHoneymoon(regionId, uid).enqueue(new Callback<HoneymoonResp>() {
            @Override
            public void onResponse(Response<HoneymoonResp> response, Retrofit retrofit) {
                HoneymoonResp resp = response.body();
                // A reply without a body is reported like a network failure.
                if(resp != null && resp.isOk()){
                    listener.onSuccess(resp.info);
                }else{
                    listener.onFailure(resp == null ? "网络连接异常" : resp.getError());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                listener.onFailure("网络连接异常");
            }
        });
    }

    @Override
    public void loadListData(String regionId, String uid, int pageIndex, int pageSize, String keyword, final OnLoadDataListener listener) {

        // The regionId argument is sent where the list request takes its first parameter, and the
        // keyword is passed through unchanged.
        RestClient.getClient().getHoneymoonList(regionId, uid, pageIndex, pageSize, keyword).enqueue(new Callback<HoneymoonListResp>() {
            @Override
            public void onResponse(Response<HoneymoonListResp> response, Retrofit retrofit) {
                HoneymoonListResp resp = response.body();
                if (resp != null && resp.isOk()) {
                    listener.onSuccess(resp.info);
                } else {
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
     * Both success overloads share one listener, so every caller must implement both. loadData
     * only ever calls the Honeymoon overload and loadListData only the list overload, so a caller
     * can leave the other one empty. Either request can end in onFailure with a message that is
     * ready to show to the user.
     */
    public interface OnLoadDataListener {
        void onSuccess(HoneymoonResp.Honeymoon honeymoon);

        void onSuccess(List<HoneymoonListBean> beanList);

        void onFailure(String msg);
    }
}
