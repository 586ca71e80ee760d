/*
 * Maps a response whose "info" value is kept as plain text.
 */
package com.belvilor.rest.resp;

import com.google.gson.annotations.SerializedName;

/**
 * Function description 收藏商家Resp
 */
public class CollectShopResp extends BaseResp {

   @SerializedName("info")
    public String info;
}
