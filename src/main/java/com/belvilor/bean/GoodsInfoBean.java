/*
 * Gson fills one goods summary with its id, name, number, price, thumbnail and brief. Every field
 * is kept as the raw string from the JSON.
 */
package com.belvilor.bean;

import com.google.gson.annotations.SerializedName;

public class GoodsInfoBean {
    @SerializedName("goods_id")
    public String goodsId;
    @SerializedName("goods_name")
    public String goodsName;
    @SerializedName("goods_number")
    public String goodsNumber;
    @SerializedName("goods_price")
    public String goodsPrice;
    @SerializedName("goods_thumb")
    public String goodsThumb;
    @SerializedName("goods_brief")
    public String goodsBrief;
}
