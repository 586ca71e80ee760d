/*
 * Maps a response whose "info" array is read into the caseList field as CaseListBean entries.
 */
package com.belvilor.rest.resp;

import com.google.gson.annotations.SerializedName;
import com.belvilor.bean.CaseListBean;

import java.util.List;

/**
 * Function description 婚礼案例列表Resp
 */
public class CaseListResp extends BaseResp {

    @SerializedName("info")
    public List<CaseListBean> caseList;
}
