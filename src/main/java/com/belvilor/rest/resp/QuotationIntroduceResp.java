/*
 * Maps a response whose "info" value is an array, read into a list of QuotationIntroduceBean
 * entries.
 */
package com.belvilor.rest.resp;

import com.google.gson.annotations.SerializedName;
import com.belvilor.bean.QuotationIntroduceBean;

import java.util.List;

public class QuotationIntroduceResp extends BaseResp {


    @SerializedName("info")
    public List<QuotationIntroduceBean> info;

}
