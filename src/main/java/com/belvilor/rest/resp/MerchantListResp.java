/*
 * Maps a response whose "info" array is read into merchantList as a list of MerchantListBean
 * entries.
 */
package com.belvilor.rest.resp;

import com.google.gson.annotations.SerializedName;
import com.belvilor.bean.MerchantListBean;

import java.util.List;

/**
 * Function description 商家博览会Resp
 */
public class MerchantListResp extends BaseResp {

    @SerializedName("info")
    public List<MerchantListBean> merchantList;
}
