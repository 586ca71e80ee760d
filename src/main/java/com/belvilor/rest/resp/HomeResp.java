/*
 * Maps a response whose "info" object splits into banners, two ad slots, campaigns and liked
 * items, all held by the static Home class.
 */
package com.belvilor.rest.resp;

import com.google.gson.annotations.SerializedName;
import com.belvilor.bean.BannerBean;
import com.belvilor.bean.GrassYouLikeBean;
import com.belvilor.bean.KingOfActivityBean;

import java.util.List;

/**
 * Function description 首页SResp
 */
public class HomeResp extends BaseResp {

    @SerializedName("info")
    public Home info;

    public static class Home {
        @SerializedName("banner")
        public List<BannerBean> banner;
        /**
         * The JSON must carry "ad1" as an array and "ad2" as a single object, or Gson fails to
         * read them into these types.
         */
        @SerializedName("ad1")
        public List<BannerBean> ad1;
        @SerializedName("ad2")
        public BannerBean ad2;
        @SerializedName("campaign")
        public List<KingOfActivityBean> campaign;
        @SerializedName("like")
        public List<GrassYouLikeBean> like;
    }
}
