/*
 * Maps a response whose "info" object is read into one MyProfileBean.
 */
package com.belvilor.rest.resp;

import com.google.gson.annotations.SerializedName;
import com.belvilor.bean.MyProfileBean;

/**
 * Function description 个人资料
 */
public class MyProfileResp extends BaseResp {

    @SerializedName("info")
    public MyProfileBean info;

}
