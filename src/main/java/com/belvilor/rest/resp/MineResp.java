/*
 * Maps a response whose "info" object is read into one MineBean.
 */
package com.belvilor.rest.resp;

import com.google.gson.annotations.SerializedName;
import com.belvilor.bean.MineBean;

/**
 * Function description 最新订单Fragment信息Resp
*/
public class MineResp extends BaseResp {

    @SerializedName("info")
    public MineBean info;

}
