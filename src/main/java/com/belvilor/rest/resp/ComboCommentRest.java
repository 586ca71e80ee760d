/*
 * Maps a response whose "info" array is read into comboComments as a list of ComboCommentsBean
 * entries.
 */
package com.belvilor.rest.resp;

import com.google.gson.annotations.SerializedName;
import com.belvilor.bean.ComboCommentsBean;

import java.util.List;

/**
 * Function description 当前套餐下的所有评论Resp
 */
public class ComboCommentRest extends BaseResp {

    @SerializedName("info")
    public List<ComboCommentsBean> comboComments;

}
