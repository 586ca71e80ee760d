/*
 * The reply to a verification code request: the shared result and error fields plus info, all
 * three printed by toString.
 */
package com.belvilor.rest.resp;

import com.google.gson.annotations.SerializedName;

/**
 * Function description 获取验证码Resp
 */
public class GencodeResp extends BaseResp {

    @SerializedName("info")
    public String info;

    @Override
    public String toString() {
        return "GencodeResp{" +
                "result='" + result + '\'' +
                "error='" + error + '\'' +
                "info='" + info + '\'' +
                '}';
    }
}
