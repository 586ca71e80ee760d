/*
 * Maps a response whose "info" object is read into one RegionIdBean, held in id.
 */
package com.belvilor.rest.resp;

import com.google.gson.annotations.SerializedName;
import com.belvilor.bean.RegionIdBean;

public class getRegionIdResp extends BaseResp {

    @SerializedName("info")
    public RegionIdBean id;
}
