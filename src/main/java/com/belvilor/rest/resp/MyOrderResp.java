/*
 * Maps a response whose "info" array is read into a list of MyOrderBean entries.
 */
package com.belvilor.rest.resp;

import com.google.gson.annotations.SerializedName;
import com.belvilor.bean.MyOrderBean;

import java.util.List;

public class MyOrderResp extends BaseResp{

    @SerializedName("info")
    public List<MyOrderBean> info;

}
