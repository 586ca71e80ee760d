/*
 * Gson-bound entry of a shared wedding photo with the poster's id and avatar, the wedding date, a
 * subject and an image.
 */
package com.belvilor.bean;

import com.google.gson.annotations.SerializedName;

public class WeddingPhotoShareBean {

    /**
     * The JSON key is shaiid, the same key getWeddingPhotoIntroduce posts to fetch one entry's
     * details.
     */
    @SerializedName("shaiid")
    public String shareId;
    @SerializedName("uid")
    public String uid;
    @SerializedName("headimg")
    public String headImg;
    @SerializedName("wedding_date")
    public String weddingDate;
    @SerializedName("subject")
    public String subject;
    @SerializedName("img")
    public String img;
}
