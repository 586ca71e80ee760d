/*
 * Maps a response whose "info" array is read into NoticeBean entries.
 */
package com.belvilor.rest.resp;

import com.google.gson.annotations.SerializedName;
import com.belvilor.bean.NoticeBean;

import java.util.List;

public class NoticeResp extends BaseResp {

    @SerializedName("info")
    public List<NoticeBean> info;
}
