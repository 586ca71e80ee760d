/*
 * Maps a response whose "info" array is read into comboList as ComboListBean entries.
 */
package com.belvilor.rest.resp;

import com.google.gson.annotations.SerializedName;
import com.belvilor.bean.ComboListBean;

import java.util.List;

/**
 * Function description 套餐博览会Resp
 */
public class ComboResp extends BaseResp {


    @SerializedName("info")
    public List<ComboListBean> comboList;
}
