package com.belvilor.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A case in the case lists, with the merchant that made it.
 */
public class CaseListBean {
    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("img")
    public String img;
    @SerializedName("des")
    public String des;
    /**
     * The supplier and shop fields describe the merchant behind the case, and Gson fills them from
     * the keys as written.
     */
    @SerializedName("supplier_id")
    public String supplier_id;
    @SerializedName("supplier_name")
    public String supplier_name;
    @SerializedName("shop_logo")
    public String shop_logo;
    @SerializedName("shop_info")
    public String shop_info;
}
