/*
 * Gson fills one recommended goods item; the key good_img, without an s, lands in goodsImg.
 */
package com.belvilor.bean;

import com.google.gson.annotations.SerializedName;

public class CommandBean {
    @SerializedName("goods_id")
    public String goodsId;
    @SerializedName("good_img")
    public String goodsImg;
    @SerializedName("goods_name")
    public String goodsName;
    @SerializedName("goods_brief")
    public String goodsBrief;
}
