/*
 * Gson fills one quotation detail: offer and goods ids plus supplier shop data. Unlike
 * MerchantIntroduceBean, it has no helper for the attention string.
 */
package com.belvilor.bean;

import com.google.gson.annotations.SerializedName;

public class QuotationIntroduceBean {
    @SerializedName("shop_price")
    public String shopPrice;
    @SerializedName("url")
    public String url;
    @SerializedName("banner")
    public String banner;
    @SerializedName("shop_logo")
    public String shopLogo;
    @SerializedName("supplier_id")
    public String supplierId;
    @SerializedName("type_id")
    public String typeId;
    @SerializedName("cat")
    public String cat;
    @SerializedName("offer_id")
    public String offerId;
    @SerializedName("goods_id")
    public String goodsId;
    @SerializedName("shop_info")
    public String shopInfo;
    @SerializedName("supplier_name")
    public String supplierName;
    @SerializedName("attention")
    public String attention;
}
