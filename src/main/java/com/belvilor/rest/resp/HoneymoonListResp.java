/*
 * Maps a response whose "info" array is read into a list of HoneymoonListBean entries.
 */
package com.belvilor.rest.resp;

import com.google.gson.annotations.SerializedName;
import com.belvilor.bean.HoneymoonListBean;

import java.util.List;

public class HoneymoonListResp extends BaseResp {

    @SerializedName("info")
    public List<HoneymoonListBean> info;
}
