package com.belvilor.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Gson fills one merchant type with its type_id and cat_name strings.
 */
public class MerchantTypeBean {
    @SerializedName("type_id")
    public String typeId;
    @SerializedName("cat_name")
    public String catName;
}
