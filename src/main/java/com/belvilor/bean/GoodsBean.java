/*
 * Gson fills one goods card, with short Java names over the JSON keys: goods_id becomes id,
 * good_img becomes photoUrl, goods_brief becomes introduce, and the price stays a string.
 */
package com.belvilor.bean;

import com.google.gson.annotations.SerializedName;

public class GoodsBean {
    @SerializedName("attention")
    public String attention;
    @SerializedName("goods_id")
    public String id;
    @SerializedName("good_img")
    public String photoUrl;
    @SerializedName("goods_name")
    public String name;
    @SerializedName("shop_price")
    public String price;
    @SerializedName("goods_brief")
    public String introduce;
}
