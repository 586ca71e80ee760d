/*
 * Maps a response whose "info" array becomes a RegionIdBean list; the field stays null when the
 * key is absent.
 */
package com.belvilor.rest.resp;

import com.google.gson.annotations.SerializedName;
import com.belvilor.bean.RegionIdBean;

import java.util.List;

/**
 * Function description areaId的Resp
 */
public class AreaResp extends BaseResp {
    @SerializedName("info")
    public List<RegionIdBean> info;

}
