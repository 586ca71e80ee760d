/*
 * Gson fills one fitting item with its id, link, image, name and fittings_price as strings; the
 * url key lands in goodsUrl.
 */
package com.belvilor.bean;

import com.google.gson.annotations.SerializedName;

public class ComboIntroduceFittingBean {
    @SerializedName("goods_id")
    public String goodsId;
    @SerializedName("url")
    public String goodsUrl;
    @SerializedName("goods_img")
    public String goodsImg;
    @SerializedName("goods_name")
    public String goodsName;
    @SerializedName("fittings_price")
    public String fittingsPrice;
}
