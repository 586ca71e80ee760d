/*
 * Maps a response whose "info" object Gson reads into one MerchantIntroduceBean, held in
 * merchantIntroduce.
 */
package com.belvilor.rest.resp;

import com.google.gson.annotations.SerializedName;
import com.belvilor.bean.MerchantIntroduceBean;

/**
 * Function description 商家详情Resp
 */
public class MerchantIntroduceResp extends BaseResp {


    @SerializedName("info")
    public MerchantIntroduceBean merchantIntroduce;

}
