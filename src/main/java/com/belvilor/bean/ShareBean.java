/*
 * Gson-bound holder for a single url value read from the JSON key url.
 */
package com.belvilor.bean;

import com.google.gson.annotations.SerializedName;

public class ShareBean {

    @SerializedName("url")
    public String url;
}
