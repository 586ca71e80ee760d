/*
 * Maps a response whose "info" object Gson reads into one ComboIntroduceBean, held in
 * comboIntroduce.
 */
package com.belvilor.rest.resp;

import com.google.gson.annotations.SerializedName;
import com.belvilor.bean.ComboIntroduceBean;

/**
 * Function description 套餐介绍Resp
 */
public class ComboIntroduceResp extends BaseResp {


    @SerializedName("info")
    public ComboIntroduceBean comboIntroduce;


}
