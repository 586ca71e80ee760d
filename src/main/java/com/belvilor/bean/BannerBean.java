package com.belvilor.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A banner or ad: its picture, its name and the page it opens.
 */
public class BannerBean {
    /**
     * Each field name follows its JSON key, and Gson fills the fields.
     */
    @SerializedName("image")
    public String image;
    @SerializedName("name")
    public String name;
    @SerializedName("url")
    public String url;
}
