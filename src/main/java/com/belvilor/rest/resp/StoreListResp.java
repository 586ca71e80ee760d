/*
 * Maps a response whose "info" array is read into a list of GoodsBean entries.
 */
package com.belvilor.rest.resp;

import com.google.gson.annotations.SerializedName;
import com.belvilor.bean.GoodsBean;

import java.util.List;

public class StoreListResp extends BaseResp {

    @SerializedName("info")
    public List<GoodsBean> info;

}
