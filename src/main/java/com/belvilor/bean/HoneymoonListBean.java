/*
 * Gson fills one honeymoon list row, combining goods fields with the supplier's logo and name.
 * Every value is kept as a string.
 */
package com.belvilor.bean;

import com.google.gson.annotations.SerializedName;

public class HoneymoonListBean {
    @SerializedName("goods_id")
    public String goodsId;
    @SerializedName("goods_name")
    public String goodsName;
    @SerializedName("goods_brief")
    public String goodsBrief;
    @SerializedName("good_img")
    public String goodsImg;
    @SerializedName("shop_logo")
    public String shopLogo;
    @SerializedName("supplier_name")
    public String supplierName;
}
