/*
 * Gson fills one case entry from JSON: supplier shop details plus the case's own name,
 * description, image, link and id, with attention kept as a string.
 */
package com.belvilor.bean;

import com.google.gson.annotations.SerializedName;

public class CaseIntroduceBean {
    @SerializedName("supplier_id")
    public String supplierId;
    @SerializedName("shop_info")
    public String shopInfo;
    @SerializedName("shop_logo")
    public String shopLogo;
    @SerializedName("supplier_name")
    public String supplierName;
    @SerializedName("attention")
    public String attention;//1已关注 0未关注
    @SerializedName("name")
    public String name;
    @SerializedName("des")
    public String des;
    @SerializedName("img")
    public String img;
    @SerializedName("url")
    public String url;
    /**
     * The JSON key is plain id, but the value lands in anliId.
     */
    @SerializedName("id")
    public String anliId;

    /**
     * Returns true only for the string "1". Because equals is called on the field, attention must
     * have been present in the JSON.
     */
    public boolean isAttention() {
        return attention.equals("1");
    }
}
