/*
 * Gson fills one package list row. Price and the flag fields are ints, while the other fields stay
 * strings.
 */
package com.belvilor.bean;

import com.google.gson.annotations.SerializedName;

public class ComboListBean {
    @SerializedName("goods_id")
    public String goodsId;
    @SerializedName("goods_name")
    public String goodsName;
    /**
     * Unlike the string prices in the other beans, shop_price must parse as a whole number here. A
     * fractional value such as 12.5 makes Gson fail.
     */
    @SerializedName("shop_price")
    public int shopPrice;
    @SerializedName("good_img")
    public String goodImg;
    @SerializedName("goods_brief")
    public String goodsBrief;
    @SerializedName("goods_number")
    public String goodsNumber;
    @SerializedName("goods_type")
    public String goodsType;
    @SerializedName("tao")
    public String tao;
    @SerializedName("is_promote")
    public String isPromote;
    @SerializedName("original_img")
    public String originalImg;//原始图
    /**
     * An absent flag key leaves its int at 0, so a missing flag reads the same as an unset one.
     */
    @SerializedName("is_best")
    public int isBest;
    @SerializedName("is_new")
    public int isNew;
    @SerializedName("is_hot")
    public int isHot;
    @SerializedName("is_on_sale")
    public int isOnSale;//上下架
    @SerializedName("attention")
    public int attention;

    /**
     * Compares the int attention with 1. An absent key leaves it at 0, which yields false.
     */
    public boolean isAttention() {
        return attention == 1;
    }
}
