/*
 * Maps a response whose "info" array becomes a list of activity entries, and gives a text form for
 * logging.
 */
package com.belvilor.rest.resp;

import com.google.gson.annotations.SerializedName;
import com.belvilor.bean.KingOfActivityBean;

import java.util.List;

/**
 * Function description 活动列表Resp
 */
public class ActivityMoreResp extends BaseResp {

    @SerializedName("info")
    public List<KingOfActivityBean> info;

    /**
     * Joins the inherited result and error with info; if info is still null, info.toString()
     * throws a NullPointerException.
     */
    @Override
    public String toString() {
        return "GncodeResp{" +
                "result='" + result + '\'' +
                "error='" + error + '\'' +
                "info='" + info.toString() + '\'' +
                '}';
    }
}
