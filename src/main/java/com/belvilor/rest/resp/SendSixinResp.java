/*
 * Maps a response whose "info" value is kept as plain text.
 */
package com.belvilor.rest.resp;

import com.google.gson.annotations.SerializedName;

/**
 * Function description 发送私信接口Resp
 */
public class SendSixinResp extends BaseResp {

    @SerializedName("info")
    public String info;
}
