/*
 * Maps a response whose "info" object is read into one UserIdBean, held in userIdBean.
 */
package com.belvilor.rest.resp;

import com.google.gson.annotations.SerializedName;
import com.belvilor.bean.UserIdBean;

/**
 * Function description 登录接口Resp
 */
public class LoginResp extends BaseResp {

    @SerializedName("info")
    public UserIdBean userIdBean;

}
