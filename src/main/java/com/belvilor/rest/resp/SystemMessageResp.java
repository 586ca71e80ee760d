/*
 * Maps a response whose "info" array is read into systemMessage as SystemMessageBean entries.
 */
package com.belvilor.rest.resp;

import com.google.gson.annotations.SerializedName;
import com.belvilor.bean.SystemMessageBean;

import java.util.List;

public class SystemMessageResp extends BaseResp {

    @SerializedName("info")
    public List<SystemMessageBean> systemMessage;

}
