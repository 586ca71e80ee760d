/*
 * Gson-bound entry of a private-message thread, with the sender's name and avatar, the message
 * content and a flag for the sending side.
 */
package com.belvilor.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Gson binds meassageId via "message_id".
 */
public class SixinMessageBean {

    @SerializedName("message_id")
    public String meassageId;
    @SerializedName("goods_id")
    public String goodsId;
    @SerializedName("username")
    public String username;
    @SerializedName("headimg")
    public String headImg;
    @SerializedName("is_send")
    public String isSend;
    @SerializedName("content")
    public String content;

    /**
     * True only when is_send arrived as exactly "1"; "0", "true" or any other text gives false,
     * and the field must be non-null because equals is called on it.
     */
    public boolean isSend() {
        return isSend.equals("1");
    }
}
