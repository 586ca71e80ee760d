/*
 * Fetches classify-page data and region ids over RestClient and hands results to an
 * OnGetClassifyData listener from Retrofit callbacks. loadData passes the Classify info of a
 * successful ClassifyResp to one onSuccess overload. getRegionId passes the whole getRegionIdResp
 * to the other. The last parsed responses stay in fields, so a later callback can see a body from
 * an earlier request.
 */
package com.belvilor.ui.tab1.model;

import com.belvilor.rest.RestClient;
import com.belvilor.rest.resp.ClassifyResp;
import com.belvilor.rest.resp.ComboResp;
import com.belvilor.rest.resp.getRegionIdResp;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class ClassifyModelImpl implements ClassifyModel {

    /**
     * Holds the body of the most recent loadData response; onFailure reads it again.
     */
    private ClassifyResp classifyResp;
    /**
     * 加载所有控件数据
     *
     * @param listener
     */
    @Override
    public void loadData(String regionId,final OnGetClassifyData listener) {
        RestClient.getClient().getClassifyData(regionId).enqueue(new Callback<ClassifyResp>() {
            @Override
            public void onResponse(Response<ClassifyResp> response, Retrofit retrofit) {
                classifyResp = response.body();
                // Success needs both a parsed body and isOk(); otherwise the server's error text
                // is used, falling back to the HTTP status message when the body is null.
                if (classifyResp != null && classifyResp.isOk()) {
                    listener.onSuccess(classifyResp.info);
                }else {
                    listener.onFailure(classifyResp == null ? response.message() : classifyResp.getError());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // If an earlier loadData call left classifyResp set, its error text is reported
                // rather than the throwable's message.
                listener.onFailure(classifyResp != null ? classifyResp.getError() : t.getMessage());
            }
        });
    }

    /**
     * 获取商品列表
     *
     * @param regionId
     * @param type
     * @param uid
     * @param keyword
     * @param catId
     * @param sort
     * @param page
     * @param perPage
     * @param listener
     */
    @Override
    public void loadClassifyList(String regionId, String type, String uid, String keyword, String catId, String sort, String page, String perPage, final OnGetClassifyData listener) {

    }

    ComboResp comboResp;
    getRegionIdResp getRegionIdResp;

    /**
     * 获取regionId
     *
     * @param regionName
     * @param listener
     */
    @Override
    public void getRegionId(String regionName, final OnGetClassifyData listener) {
        RestClient.getClient().getRegionId(regionName).enqueue(new Callback<getRegionIdResp>() {
            @Override
            public void onResponse(Response<getRegionIdResp> response, Retrofit retrofit) {
                getRegionIdResp = response.body();
                // Only a non-null body reaches the listener here: onSuccess when isOk() holds,
                // otherwise onFailure with its error text.
                if (getRegionIdResp != null && getRegionIdResp.isOk()){
                    listener.onSuccess(getRegionIdResp);
                }else if (getRegionIdResp != null) {
                    listener.onFailure(getRegionIdResp.getError());
                }
            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
    }

    /**
     * Callers implement both onSuccess overloads; loadData calls only the Classify one and
     * getRegionId only the getRegionIdResp one.
     */
    public interface OnGetClassifyData {
        void onSuccess(ClassifyResp.Classify classify);

        void onSuccess(getRegionIdResp getRegionIdResp);

        void onFailure(String msg);
    }
}
