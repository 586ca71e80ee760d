/*
 * Maps a response whose "info" array lists collected merchants, each read into the inner
 * MyCollectMerchantBean.
 */
package com.belvilor.rest.resp;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Function description 商家收藏
 */
public class MyCollectMerchantResp extends BaseResp {

    @SerializedName("info")
    public List<MyCollectMerchantBean> info;

    public class MyCollectMerchantBean{
        /**
         * The "id" key holds the collect record, distinct from supplierId.
         */
        @SerializedName("id")
        public String collectId;
        @SerializedName("supplier_id")
        public String supplierId;
        @SerializedName("shop_info")
        public String shopInfo;
        @SerializedName("shop_logo")
        public String shopLogo;
        @SerializedName("banner")
        public String banner;
        @SerializedName("shop_name")
        public String shopName;
        /**
         * The keys "guanzhu_num" and "anli_num" fill fansNum and caseNum; all counts here are
         * strings, so numeric use needs parsing.
         */
        @SerializedName("guanzhu_num")
        public String fansNum;
        @SerializedName("goods_num")
        public String goodsNum;
        @SerializedName("anli_num")
        public String caseNum;
    }
}
