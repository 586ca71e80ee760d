/*
 * Gson fills one item card: goods_img becomes imageUrl, name becomes itemTitle, and shop_price
 * becomes newPrice next to marketPrice.
 */
package com.belvilor.bean;

import com.google.gson.annotations.SerializedName;

public class GrassYouLikeBean {
    @SerializedName("goods_img")
    public String imageUrl;
    @SerializedName("name")
    public String itemTitle;
    @SerializedName("market_price")
    public String marketPrice;
    @SerializedName("shop_price")
    public String newPrice;
    @SerializedName("id")
    public String id;
}
