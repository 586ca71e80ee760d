/*
 * Maps a response whose "info" array is read into a list of WeddingPhotoShareBean entries.
 */
package com.belvilor.rest.resp;

import com.google.gson.annotations.SerializedName;
import com.belvilor.bean.WeddingPhotoShareBean;

import java.util.List;

/**
 * Function description 分享新郎新娘列表Resp
 */
public class WeddingPhotoShareResp extends BaseResp {


    @SerializedName("info")
    public List<WeddingPhotoShareBean> info;
}
