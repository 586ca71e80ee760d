/*
 * Maps a response whose "info" object wraps one "banner" array, so callers reach the BannerBean
 * list through info.banner.
 */
package com.belvilor.rest.resp;

import com.google.gson.annotations.SerializedName;
import com.belvilor.bean.BannerBean;

import java.util.List;

public class StoreBannerResp extends BaseResp {

    @SerializedName("info")
    public Banner info;
    public static class Banner{
        @SerializedName("banner")
        public List<BannerBean> banner;
    }
}
