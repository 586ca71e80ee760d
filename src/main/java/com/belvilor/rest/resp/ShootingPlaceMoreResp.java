/*
 * Maps a response whose "info" array is read into a list of ShootingPlaceBean entries.
 */
package com.belvilor.rest.resp;

import com.google.gson.annotations.SerializedName;
import com.belvilor.bean.ShootingPlaceBean;

import java.util.List;

/**
 * Function description  婚礼摄影更多场地Resp
 */
public class ShootingPlaceMoreResp extends BaseResp {

    @SerializedName("info")
    public List<ShootingPlaceBean> info;

}
