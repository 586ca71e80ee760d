/*
 * Gson fills one conversation entry in the message list. unRead and getMessageType read the raw
 * unread and param strings.
 */
package com.belvilor.bean;

import com.google.gson.annotations.SerializedName;

public class NoticeBean {
    @SerializedName("time")
    public String time;
    @SerializedName("last_message")
    public String lastMessage;
    @SerializedName("unread")
    public String unread;//1:未读
    @SerializedName("param")
    public String param;//消息参数  1:系统消息,2:商家报价,3:客服
    @SerializedName("dialog_id")
    public String dialogId;//会话id

    /**
     * Returns true only for "1". The unread key must have been present, since equals is called on
     * the field.
     */
    public boolean unRead(){
        return unread.equals("1");
    }

    /**
     * Maps param to a Chinese label, for example "2" to the merchant-quotation text. Any other
     * value gives an empty string, while a null param makes the string switch throw.
     */
    public String getMessageType(){
        String type = "";
        switch (param){
            case "1":
                type = "系统消息";
                break;
            case "2":
                type = "商家报价";
                break;
            case "3":
                type = "客服";
                break;
            default:
                break;
        }
        return type;
    }
}
