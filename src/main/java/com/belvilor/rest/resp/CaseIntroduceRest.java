/*
 * Maps a response whose "info" object Gson reads into a single CaseIntroduceBean, held in
 * caseIntroduce.
 */
package com.belvilor.rest.resp;

import com.google.gson.annotations.SerializedName;
import com.belvilor.bean.CaseIntroduceBean;

/**
 * Function description 婚礼案例详情Resp
 */
public class CaseIntroduceRest extends BaseResp {
    @SerializedName("info")
    public CaseIntroduceBean caseIntroduce;


}
