/*
 * Maps a response whose "info" array is read into a list of MerchantTypeBean entries.
 */
package com.belvilor.rest.resp;

import com.google.gson.annotations.SerializedName;
import com.belvilor.bean.MerchantTypeBean;

import java.util.List;

/**
 * Function description 商家类型Resp
 */
public class MerchantTypeResp extends BaseResp {

    @SerializedName("info")
    public List<MerchantTypeBean> info;
}
