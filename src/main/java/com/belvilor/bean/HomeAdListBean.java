/*
 * Gson fills one home ad row for a shop: cat becomes type, shop_name becomes itemTitle, and banner
 * becomes photoUrl, with attention held as an int.
 */
package com.belvilor.bean;

import com.google.gson.annotations.SerializedName;

public class HomeAdListBean {
    @SerializedName("cat")
    public String type;
    @SerializedName("shop_name")
    public String itemTitle;
    @SerializedName("supplier_id")
    public String supplierId;
    @SerializedName("banner")
    public String photoUrl;
    @SerializedName("shop_logo")
    public String logoUrl;
    @SerializedName("attention")
    public int attention;

    /**
     * An absent attention key leaves the field at 0, so this returns false.
     */
    public boolean isAttention() {
        return attention == 1;
    }
}
