/*
 * Gson fills the reply to placing an order with the order id, the serial id, the notify value and
 * order_amount. order_amount lands in amount as a string.
 */
package com.belvilor.bean;

import com.google.gson.annotations.SerializedName;

public class DoOrderBean {
    @SerializedName("order_id")
    public String orderId;
    @SerializedName("order_sn_id")
    public String orderSnId;
    @SerializedName("notify")
    public String notify;
    @SerializedName("order_amount")
    public String amount;
}
