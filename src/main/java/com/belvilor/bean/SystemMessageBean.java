/*
 * Gson-bound system notice with its id, title, content, link and read flag.
 */
package com.belvilor.bean;

import com.google.gson.annotations.SerializedName;

public class SystemMessageBean {

    @SerializedName("news_id")
    public String newsId;
    @SerializedName("title")
    public String title;
    @SerializedName("content")
    public String content;
    @SerializedName("is_read")
    public String isRead;
    @SerializedName("url")
    public String url;

    /**
     * Read only when is_read is exactly "1"; any other text counts as unread, and the field must
     * not be null here.
     */
    public boolean isRead() {
        return isRead.equals("1");
    }
}
