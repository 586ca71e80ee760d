/*
 * Gson fills one classify-page ad with its id, name, image and link, all read as strings.
 */
package com.belvilor.bean;

import com.google.gson.annotations.SerializedName;

public class ClassifyAdBean {
    @SerializedName("ad_id")
    public String adId;
    @SerializedName("name")
    public String name;
    @SerializedName("image")
    public String image;
    @SerializedName("url")
    public String url;
}
