/*
 * Gson fills the user's own page data: id, name and avatar, the news key as newMsg, plus erwei and
 * a banner.
 */
package com.belvilor.bean;

import com.google.gson.annotations.SerializedName;

public class MineBean {
    @SerializedName("id")
    public String id;
    @SerializedName("user_name")
    public String userName;
    @SerializedName("headimg")
    public String headImg;
    @SerializedName("news")
    public String newMsg;
    @SerializedName("erwei")
    public String erwei;
    @SerializedName("banner")
    public String banner;
}
