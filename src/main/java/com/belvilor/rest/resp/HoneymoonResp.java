/*
 * Maps a response whose "info" object carries tags, banners, one ad and two CommandBean lists,
 * held by the inner Honeymoon class.
 */
package com.belvilor.rest.resp;

import com.google.gson.annotations.SerializedName;
import com.belvilor.bean.BannerBean;
import com.belvilor.bean.CommandBean;
import com.belvilor.bean.MarriageTagBean;

import java.util.List;

public class HoneymoonResp extends BaseResp {

    @SerializedName("info")
    public Honeymoon info;


    public class Honeymoon{
        @SerializedName("tag")
        public List<MarriageTagBean> tag;
        @SerializedName("banner")
        public List<BannerBean> bannerBeanList;
        /**
         * Here "ad1" is a single object, not the list used for the same key in HomeResp.
         */
        @SerializedName("ad1")
        public BannerBean ad1;
        /**
         * The "hot" key fills destinationBean and "new" fills newestCommandBean; both share the
         * CommandBean type.
         */
        @SerializedName("hot")
        public List<CommandBean> destinationBean;
        @SerializedName("new")
        public List<CommandBean> newestCommandBean;

    }
}
