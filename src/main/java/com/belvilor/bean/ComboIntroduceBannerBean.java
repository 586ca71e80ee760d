/*
 * Gson fills one banner image for a package detail page, with a full image URL, a thumbnail URL,
 * an id and a description.
 */
package com.belvilor.bean;

import com.google.gson.annotations.SerializedName;

public class ComboIntroduceBannerBean {
    @SerializedName("img_id")
    public String imgId;
    @SerializedName("img_url")
    public String imgUrl;
    @SerializedName("img_desc")
    public String imgDesc;
    @SerializedName("thumb_url")
    public String thumbUrl;
}
