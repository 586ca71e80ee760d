/*
 * Maps a response that carries a top-level "url" key rather than "info".
 */
package com.belvilor.rest.resp;

import com.google.gson.annotations.SerializedName;

/**
 * Function description 二维码Resp
 */
public class TwoDimensionCodeResp extends BaseResp {

    @SerializedName("url")
    public String url;

}
