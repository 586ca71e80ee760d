package com.belvilor.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson fills one package comment with the commenter, rank, time, text and an image list.
 */
public class ComboCommentsBean {
    @SerializedName("uid")
    public String uid;
    @SerializedName("goods_id")
    public String goodsId;
    @SerializedName("user_name")
    public String userName;
    @SerializedName("comment_id")
    public String commentId;
    @SerializedName("headimg")
    public String headimg;
    @SerializedName("comment_rank")
    public String commentRank;
    @SerializedName("add_time")
    public String addTime;
    @SerializedName("content")
    public String content;
    /**
     * ShaidanImgBean declares no fields, so Gson creates one empty object for each array element.
     * The list length follows the JSON array, but the elements' contents are dropped.
     */
    @SerializedName("shaidan_img")
    public List<ShaidanImgBean> shaidanImg;
}
