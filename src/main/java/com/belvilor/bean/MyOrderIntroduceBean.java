/*
 * Gson fills an order detail reply whose JSON holds four nested objects: order, shop_info,
 * pay_info and goods. Each one maps onto its own nested class below. A key that is missing leaves
 * its field null, so callers reach for example payInfo.orderAmount only after checking payInfo.
 */
package com.belvilor.bean;

import com.google.gson.annotations.SerializedName;

public class MyOrderIntroduceBean {
    @SerializedName("order")
    public Order order;
    @SerializedName("shop_info")
    public ShopInfo shopInfo;
    @SerializedName("pay_info")
    public PayInfo payInfo;
    @SerializedName("goods")
    public Goods goods;

    /**
     * Order fields: ids, buyer name, payment method, the three status codes, and contact and
     * address data. The address uses only the *_name region keys.
     */
    public class Order {
        @SerializedName("order_id")
        public String orderId;
        @SerializedName("order_sn")
        public String orderSn;
        @SerializedName("username")
        public String userName;
        @SerializedName("user_id")
        public String userId;
        @SerializedName("pay_name")
        public String payType;
        @SerializedName("order_status")
        public String orderStatus;
        @SerializedName("shipping_status")
        public String shippingStatus;
        @SerializedName("pay_status")
        public String payStatus;
        @SerializedName("mobile")
        public String mobile;
        @SerializedName("province_name")
        public String provinceName;
        @SerializedName("city_name")
        public String cityName;
        @SerializedName("district_name")
        public String districtName;
        @SerializedName("address")
        public String address;
        @SerializedName("email")
        public String email;
    }

    /**
     * Shop fields: supplier id, name and phone, with supplier_phone landing in supplierPhonr.
     */
    public class ShopInfo {
        @SerializedName("supplier_id")
        public String supplierId;
        @SerializedName("supplier_name")
        public String supplierName;
        @SerializedName("supplier_phone")
        public String supplierPhonr;
    }

    /**
     * Carries the same four keys as DoOrderBean (order_id, order_sn_id, notify and order_amount),
     * nested under pay_info.
     */
    public class PayInfo {
        @SerializedName("order_id")
        public String orderId;
        @SerializedName("order_sn_id")
        public String orderSnId;
        @SerializedName("notify")
        public String notify;
        @SerializedName("order_amount")
        public String orderAmount;
    }

    /**
     * Goods fields: link, image, name, market and unit prices, quantity, and the subtotal string
     * from the server.
     */
    public class Goods {
        @SerializedName("url")
        public String url;
        @SerializedName("image")
        public String image;
        @SerializedName("goods_name")
        public String goodsName;
        @SerializedName("market_price")
        public String marketPrice;
        @SerializedName("goods_number")
        public String goodsNumber;
        @SerializedName("goods_price")
        public String goodsPrice;
        @SerializedName("subtotal")
        public String subtotal;
    }
}
