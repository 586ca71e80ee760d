/*
 * Maps a response whose "info" text goes into msg.
 */
package com.belvilor.rest.resp;

import com.google.gson.annotations.SerializedName;

public class RegResp extends BaseResp {

    /**
     * msg is package-private, so only code in this package can read it.
     */
    @SerializedName("info")
    String msg;

}
