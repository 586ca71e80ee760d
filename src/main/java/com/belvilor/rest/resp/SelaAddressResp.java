/*
 * Maps a response whose "info" value is kept as plain text.
 */
package com.belvilor.rest.resp;

import com.google.gson.annotations.SerializedName;

/**
 * Function description 修改地址Resp
 */
public class SelaAddressResp extends BaseResp {

    @SerializedName("info")
    public String info;

}
