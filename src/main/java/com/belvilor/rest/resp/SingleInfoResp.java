/*
 * Maps any response whose "info" value is a single string.
 */
package com.belvilor.rest.resp;

import com.google.gson.annotations.SerializedName;

public class SingleInfoResp extends BaseResp {


    @SerializedName("info")
    public String info;
}
