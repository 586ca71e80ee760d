/*
 * Maps a response whose "info" object carries tags, banners, one ad and a list of shooting places,
 * held by the inner WeddingPhotoBean.
 */
package com.belvilor.rest.resp;

import com.google.gson.annotations.SerializedName;
import com.belvilor.bean.BannerBean;
import com.belvilor.bean.MarriageTagBean;
import com.belvilor.bean.ShootingPlaceBean;

import java.util.List;

/**
 * Function description 婚礼摄影SResp
 */
public class WeddingPhotoResp extends BaseResp {

    @SerializedName("info")
    public WeddingPhotoBean info;

    public class WeddingPhotoBean{
        @SerializedName("tag")
        public List<MarriageTagBean> tagBeanList;
        @SerializedName("banner")
        public List<BannerBean> bannerBeanList;
        /**
         * "ad1" must be a single JSON object, because the field is one BannerBean.
         */
        @SerializedName("ad1")
        public BannerBean ad1;
        /**
         * The "wedding" key fills shootingPlaceBeanList.
         */
        @SerializedName("wedding")
        public List<ShootingPlaceBean> shootingPlaceBeanList;
    }
}
