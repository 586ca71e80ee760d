/*
 * Maps a response whose "info" array is read into sixinMessage as SixinMessageBean entries.
 */
package com.belvilor.rest.resp;

import com.google.gson.annotations.SerializedName;
import com.belvilor.bean.SixinMessageBean;

import java.util.List;

/**
 * Function description 私信列表Resp
 */
public class SixinMessageResp extends BaseResp {

    @SerializedName("info")
    public List<SixinMessageBean> sixinMessage;

}
