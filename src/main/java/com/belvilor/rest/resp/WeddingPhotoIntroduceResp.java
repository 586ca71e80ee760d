/*
 * Maps a response whose "info" object describes one couple's wedding in three nested levels.
 * WeddingPhotoIntroduceBean holds the couple's details and the image list. Its "wedding_info"
 * object goes to WeddingInfo, which pairs a total price with a list of Info entries, one per
 * supplier. All scalar values arrive as strings.
 */
package com.belvilor.rest.resp;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Function description 婚纱摄影详情Resp
 */
public class WeddingPhotoIntroduceResp extends BaseResp {

   @SerializedName("info")
    public WeddingPhotoIntroduceBean info;

    public class WeddingPhotoIntroduceBean {

        @SerializedName("uid")
        public String uid;
        @SerializedName("headimg")
        public String headImg;
        @SerializedName("wedding_date")
        public String weddingDate;
        @SerializedName("site")
        public String site;
        @SerializedName("user_name")
        public String userName;
        @SerializedName("user_info")
        public String userInfo;
        /**
         * The "img" key is read as a plain list of strings.
         */
        @SerializedName("img")
        public List<String> img;
        @SerializedName("wedding_info")
        public WeddingInfo weddingInfo;
    }

    /**
     * Holds the total price as text beside the list of supplier entries it covers.
     */
    public class WeddingInfo{
        @SerializedName("total_price")
        public String totalPrice;
        /**
         * This inner "info" key sits inside "wedding_info", so it is a different value from the
         * top-level "info".
         */
        @SerializedName("info")
        public List<Info> info;
    }

    /**
     * One supplier entry, covering shop details, one goods_id and type_id, and its price as text.
     */
    public class Info{
        @SerializedName("supplier_id")
        public String supplierId;
        @SerializedName("supplier_name")
        public String supplierName;
        @SerializedName("url")
        public String url;
        @SerializedName("shop_logo")
        public String shopLogo;
        @SerializedName("shop_info")
        public String shopInfo;
        @SerializedName("goods_id")
        public String goodsId;
        @SerializedName("type_id")
        public String typeId;
        @SerializedName("cat")
        public String cat;
        @SerializedName("banner")
        public String banner;
        @SerializedName("attention")
        public String attention;
        @SerializedName("shop_price")
        public String shopPrice;
    }
}
