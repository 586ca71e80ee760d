/*
 * Gson fills a package detail page from one JSON object: scalar fields as strings, plus nested
 * lists of ComboCommentsBean, ComboIntroduceBannerBean and ComboIntroduceFittingBean.
 */
package com.belvilor.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ComboIntroduceBean {
    @SerializedName("goods_id")
    public String goodsId;
    @SerializedName("order_num")
    public String orderNum;
    @SerializedName("pinglun")
    public String pinglun;
    /**
     * Each array element becomes one ComboCommentsBean. The list stays null if the key is missing.
     */
    @SerializedName("comments")
    public List<ComboCommentsBean> comments;
    @SerializedName("goods_name")
    public String goodsName;
    @SerializedName("goods_number")
    public String goodsNumber;
    @SerializedName("shop_price")
    public String shopPrice;
    @SerializedName("market_price")
    public String marketPrice;
    @SerializedName("supplier")
    public String supplier;
    @SerializedName("url")
    public String url;
    @SerializedName("goods_brief")
    public String goodsBrief;
    @SerializedName("attention")
    public String attention;
    /**
     * Each element becomes one banner entry, holding a full image URL and a thumbnail URL.
     */
    @SerializedName("banner")
    public List<ComboIntroduceBannerBean> banner;
    /**
     * The JSON key is plural "fittings" while the field is fitting.
     */
    @SerializedName("fittings")
    public List<ComboIntroduceFittingBean> fitting;

    /**
     * Returns true only when attention is "1"; the key must have been present, because equals is
     * called on the field.
     */
    public boolean isAttention() {
        return attention.equals("1");
    }
}
