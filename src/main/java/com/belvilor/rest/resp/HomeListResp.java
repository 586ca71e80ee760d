/*
 * Maps a response whose "info" array is read into a concrete ArrayList of HomeAdListBean entries.
 */
package com.belvilor.rest.resp;

import com.google.gson.annotations.SerializedName;
import com.belvilor.bean.HomeAdListBean;

import java.util.ArrayList;

/**
 * Function description 首页广告列表Resp
*/
public class HomeListResp extends BaseResp {

    @SerializedName("info")
    public ArrayList<HomeAdListBean> info;

}
