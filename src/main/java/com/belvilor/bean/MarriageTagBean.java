/*
 * Gson fills one tag like ClassifyTagBean, but it reads the flag from the key tag_hot instead of
 * is_hot.
 */
package com.belvilor.bean;

import com.google.gson.annotations.SerializedName;

public class MarriageTagBean {
    @SerializedName("tag_id")
    public String tagId;
    @SerializedName("tag_name")
    public String tagName;
    @SerializedName("tag_hot")
    public int isHot;//1表示热门
}
