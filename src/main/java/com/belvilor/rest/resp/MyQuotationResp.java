/*
 * Maps a response whose "info" array is read into a list of MyQuotationBean entries.
 */
package com.belvilor.rest.resp;

import com.google.gson.annotations.SerializedName;
import com.belvilor.bean.MyQuotationBean;

import java.util.List;

public class MyQuotationResp extends BaseResp {

    @SerializedName("info")
    public List<MyQuotationBean> info;

}
