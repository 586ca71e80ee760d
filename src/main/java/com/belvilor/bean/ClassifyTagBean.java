/*
 * Gson fills one tag with id, name and an integer is_hot; when that key is absent, isHot stays 0.
 */
package com.belvilor.bean;

import com.google.gson.annotations.SerializedName;

public class ClassifyTagBean {
    @SerializedName("tag_id")
    public String tagId;
    @SerializedName("tag_name")
    public String tagName;
    @SerializedName("is_hot")
    public int isHot;//1表示热门
}
