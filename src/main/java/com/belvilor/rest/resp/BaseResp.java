package com.belvilor.rest.resp;

import com.google.gson.annotations.SerializedName;

/**
 * Fields every answer of the web API carries: "result" is "ok" on success, "error" says why not.
 */
public class BaseResp {
    @SerializedName("result")
    public String result;
    @SerializedName("error")
    public String error;

    public boolean isOk() {
        // Any other value, null included, counts as failure.
        return "ok".equals(result);
    }

    public String getError() {
        return error;
    }
}
