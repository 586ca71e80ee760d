/*
 * Maps a response whose "info" object holds two RegionIdBean arrays, read into the static Info
 * holder.
 */
package com.belvilor.rest.resp;

import com.google.gson.annotations.SerializedName;
import com.belvilor.bean.RegionIdBean;

import java.util.ArrayList;

public class getAreaListResp extends BaseResp {
    @SerializedName("info")
    public Info info;


    public static class Info {
        /**
         * The "area_list" key fills cityList and "area_hot" fills hotCity, both as concrete
         * ArrayLists.
         */
        @SerializedName("area_list")
        public ArrayList<RegionIdBean> cityList;
        @SerializedName("area_hot")
        public ArrayList<RegionIdBean> hotCity;

    }

}
