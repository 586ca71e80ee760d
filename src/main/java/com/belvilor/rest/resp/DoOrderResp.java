/*
 * Maps a response whose "info" object is read into one DoOrderBean.
 */
package com.belvilor.rest.resp;

import com.google.gson.annotations.SerializedName;
import com.belvilor.bean.DoOrderBean;

public class DoOrderResp extends BaseResp {

    @SerializedName("info")
    public DoOrderBean orderBean;
}
