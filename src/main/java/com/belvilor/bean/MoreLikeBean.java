/*
 * A goods item parsed by Gson, with its id, name, picture and shop price, all kept as strings.
 */
package com.belvilor.bean;

import com.google.gson.annotations.SerializedName;

public class MoreLikeBean {
    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("goods_img")
    public String goodsImg;
    @SerializedName("shop_price")
    public String shopPrice;
}
