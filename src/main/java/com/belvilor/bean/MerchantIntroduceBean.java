/*
 * Gson fills one merchant detail page: supplier_name becomes shopName, and attention stays the raw
 * string.
 */
package com.belvilor.bean;

import com.google.gson.annotations.SerializedName;

public class MerchantIntroduceBean {
    @SerializedName("supplier_id")
    public String supplierId;
    @SerializedName("type_id")
    public String typeId;
    @SerializedName("shop_logo")
    public String shopLogo;
    @SerializedName("supplier_name")
    public String shopName;
    @SerializedName("shop_info")
    public String shopInfo;
    @SerializedName("cat")
    public String cat;
    @SerializedName("attention")
    public String attention;
    @SerializedName("url")
    public String url;
    @SerializedName("banner")
    public String banner;

    /**
     * Returns true only for "1". Since equals is called on attention, the key must have been
     * present.
     */
    public boolean isAttention() {
        return attention.equals("1");
    }
}
