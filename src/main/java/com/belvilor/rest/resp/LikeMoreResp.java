/*
 * Maps a response whose "info" array is read into a list of MoreLikeBean entries.
 */
package com.belvilor.rest.resp;

import com.google.gson.annotations.SerializedName;
import com.belvilor.bean.MoreLikeBean;

import java.util.List;

/**
 * Function description 同类型产品Resp
 */
public class LikeMoreResp extends BaseResp {

    @SerializedName("info")
    public List<MoreLikeBean> info;

}
