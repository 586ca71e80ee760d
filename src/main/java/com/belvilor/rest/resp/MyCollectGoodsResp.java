/*
 * Maps a response whose "info" array lists collected goods, each read into the inner
 * MyCollectGoodsBean.
 */
package com.belvilor.rest.resp;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Function description 产品收藏
 */
public class MyCollectGoodsResp extends BaseResp {


    @SerializedName("info")
    public List<MyCollectGoodsBean> info;

    public class MyCollectGoodsBean{
        /**
         * The "rec_id" key lands in collectId, apart from goodsId.
         */
        @SerializedName("rec_id")
        public String collectId;
        @SerializedName("goods_id")
        public String goodsId;
        /**
         * The JSON key is "good_img", without the s used in the field name.
         */
        @SerializedName("good_img")
        public String goodsImg;
        @SerializedName("goods_name")
        public String goodsName;
        /**
         * Both prices stay as strings, so they must be parsed before comparing or adding.
         */
        @SerializedName("market_price")
        public String marketPrice;
        @SerializedName("shop_price")
        public String shopPrice;
    }
}
