/*
 * Gson-bound shooting location with its id, image, site name, subject and link, all kept as the
 * strings received.
 */
package com.belvilor.bean;

import com.google.gson.annotations.SerializedName;

public class ShootingPlaceBean {

    @SerializedName("id")
    public String id;
    @SerializedName("img")
    public String img;
    @SerializedName("site")
    public String site;
    @SerializedName("subject")
    public String subject;
    @SerializedName("url")
    public String url;
}
