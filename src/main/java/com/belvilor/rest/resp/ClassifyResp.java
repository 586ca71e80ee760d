/*
 * Maps a response whose "info" object holds four arrays, which Gson fills into the nested Classify
 * holder.
 */
package com.belvilor.rest.resp;

import com.google.gson.annotations.SerializedName;
import com.belvilor.bean.ClassifyAdBean;
import com.belvilor.bean.ClassifyBean;
import com.belvilor.bean.ClassifyTagBean;

import java.util.List;

/**
 * Function description 分类页面Resp
*/
public class ClassifyResp extends BaseResp {

    @SerializedName("info")
    public Classify info;


    /**
     * Being static, Gson can build it without an outer instance; purchase and service both hold
     * ClassifyBean items, while tag and ad use their own bean types.
     */
    public static class Classify {
        @SerializedName("purchase")
        public List<ClassifyBean> purchase;
        @SerializedName("service")
        public List<ClassifyBean> service;
        @SerializedName("tag")
        public List<ClassifyTagBean> tag;
        @SerializedName("ad")
        public List<ClassifyAdBean> ad;
    }

}
