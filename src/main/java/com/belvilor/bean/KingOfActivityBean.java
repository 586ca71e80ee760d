/*
 * Gson fills one activity with its id, subject, cover image, description and link. Every value is
 * kept as a string.
 */
package com.belvilor.bean;

import com.google.gson.annotations.SerializedName;

public class KingOfActivityBean {
    @SerializedName("campaign_info")//活动介绍
    public String campaignInfo;
    @SerializedName("campaign_img")//活动封面图
    public String campaignImg;
    @SerializedName("subject")//活动名字
    public String name;
    @SerializedName("url")//跳转链接
    public String url;
    @SerializedName("id")
    public String id;
}
