package com.belvilor.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Package-private fields: Gson still fills them, but only code in com.belvilor.bean can read
 * them.
 */
public class MoreActivityBean {
    @SerializedName("id")
    String id;
    @SerializedName("subject")
    String activityName;
    @SerializedName("url")
    String activityPath;
    @SerializedName("campaign_img")
    String activityImg;
    @SerializedName("campaign_info")
    String activityInfo;
}
