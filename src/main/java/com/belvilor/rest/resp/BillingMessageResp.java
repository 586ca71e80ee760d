/*
 * Maps a response whose "info" array is read into a list of BillMessageBean entries.
 */
package com.belvilor.rest.resp;

import com.google.gson.annotations.SerializedName;
import com.belvilor.bean.BillMessageBean;

import java.util.List;

/**
 * Function description 获取消息接口Resp
 */
public class BillingMessageResp extends BaseResp {
    /**
     * Reads the JSON key "info" even though the Java field is named billMessage.
     */
    @SerializedName("info")
    public List<BillMessageBean> billMessage;

}
