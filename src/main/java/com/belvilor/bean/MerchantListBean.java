/*
 * Gson fills one merchant list row. The Java fields keep snake_case names, with supplier_name
 * landing in shop_name; the counts and the attention flag are ints.
 */
package com.belvilor.bean;

import com.google.gson.annotations.SerializedName;

public class MerchantListBean {
    @SerializedName("supplier_id")
    public String supplier_id;
    @SerializedName("supplier_name")
    public String shop_name;
    @SerializedName("shop_logo")
    public String shop_logo;
    @SerializedName("shop_info")
    public String shop_info;
    @SerializedName("banner")
    public String banner;
    @SerializedName("goods_num")//商铺报价
    public int goods_num;
    @SerializedName("anli_num")//商铺案例
    public int anli_num;
    @SerializedName("guanzhu")//关注者
    public int guanzhu;//关注者
    @SerializedName("attention")
    public int attention;//0未关注，1已关注

    /**
     * Uses the int attention, so an absent key yields 0 and this returns false.
     */
    public boolean isAttention() {
        return attention == 1;
    }
}
