/*
 * Holds one bill message parsed by Gson, with the read flag kept as the raw is_read string.
 */
package com.belvilor.bean;

import com.google.gson.annotations.SerializedName;

public class BillMessageBean {
    @SerializedName("wedding_id")
    public String weddingId;
    @SerializedName("title")
    public String title;
    @SerializedName("content")
    public String content;
    @SerializedName("is_read")
    public String isRead;

    /**
     * Returns true only when is_read was exactly "1". The call uses equals on the field, so
     * is_read must have been present in the JSON.
     */
    public boolean isRead(){
        return isRead.equals("1");
    }
}
