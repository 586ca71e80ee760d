/*
 * Maps a response whose "info" object is read into one MyOrderIntroduceBean.
 */
package com.belvilor.rest.resp;

import com.google.gson.annotations.SerializedName;
import com.belvilor.bean.MyOrderIntroduceBean;

public class MyOrderIntroduceResp extends BaseResp {

    @SerializedName("info")
    public MyOrderIntroduceBean info;
}
