/*
 * Gson fills one category with id and name, and the img key lands in iconUrl.
 */
package com.belvilor.bean;

import com.google.gson.annotations.SerializedName;

public class ClassifyBean {
    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("img")
    public String iconUrl;
}
