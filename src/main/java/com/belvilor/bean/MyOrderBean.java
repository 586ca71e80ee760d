/*
 * Gson fills one order row from JSON, and Parcelable lets Android carry the same object between
 * components. writeToParcel and the private Parcel constructor copy all seventeen string fields in
 * one fixed order. CREATOR calls that constructor when a parcel is read back.
 */
package com.belvilor.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MyOrderBean implements Parcelable {
    @SerializedName("order_id")
    public String orderId;
    @SerializedName("order_sn")
    public String orderSn;
    @SerializedName("supplier_id")
    public String supplierId;
    @SerializedName("shopname")
    public String shopName;
    @SerializedName("order_time")
    public String orderTime;
    @SerializedName("order_status")
    public String orderStatus;
    @SerializedName("pay_status")
    public String payStatus;
    @SerializedName("shipping_status")
    public String shippingStatus;
    @SerializedName("goods_id")
    public String goodsId;
    @SerializedName("goods_name")
    public String goodsName;
    @SerializedName("goods_number")
    public String goodsNumber;
    @SerializedName("market_price")
    public String marketPrice;
    @SerializedName("goods_price")
    public String goodsPrice;
    @SerializedName("image")
    public String image;
    @SerializedName("order_amount")
    public String orderAmount;
    @SerializedName("order_sn_id")
    public String orderSnId;
    @SerializedName("notify")
    public String notify;

    /**
     * Android looks up this static CREATOR field to rebuild the object. createFromParcel hands the
     * parcel to the private constructor, and newArray sizes typed arrays for parcelled lists.
     */
    public static final Creator<MyOrderBean> CREATOR = new Creator<MyOrderBean>() {
        @Override
        public MyOrderBean createFromParcel(Parcel source) {
            return new MyOrderBean(source);
        }

        @Override
        public MyOrderBean[] newArray(int size) {
            return new MyOrderBean[size];
        }
    };

    /**
     * Returns 0 because the object holds only strings and writes no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field as a string, in declaration order. Any field added here must also be read
     * at the same position in the Parcel constructor, or every later field shifts. writeString
     * also accepts null values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderId);
        dest.writeString(this.orderSn);
        dest.writeString(this.supplierId);
        dest.writeString(this.shopName);
        dest.writeString(this.orderTime);
        dest.writeString(this.orderStatus);
        dest.writeString(this.payStatus);
        dest.writeString(this.shippingStatus);
        dest.writeString(this.goodsId);
        dest.writeString(this.goodsName);
        dest.writeString(this.goodsNumber);
        dest.writeString(this.marketPrice);
        dest.writeString(this.goodsPrice);
        dest.writeString(this.image);
        dest.writeString(this.orderAmount);
        dest.writeString(this.orderSnId);
        dest.writeString(this.notify);
    }

    /**
     * Declaring the Parcel constructor removes Java's implicit no-arg constructor, so this one
     * keeps plain new MyOrderBean() working.
     */
    public MyOrderBean() {
    }

    /**
     * Reads the strings back in exactly the order writeToParcel wrote them; a null that was
     * written comes back as null.
     */
    private MyOrderBean(Parcel in) {
        this.orderId = in.readString();
        this.orderSn = in.readString();
        this.supplierId = in.readString();
        this.shopName = in.readString();
        this.orderTime = in.readString();
        this.orderStatus = in.readString();
        this.payStatus = in.readString();
        this.shippingStatus = in.readString();
        this.goodsId = in.readString();
        this.goodsName = in.readString();
        this.goodsNumber = in.readString();
        this.marketPrice = in.readString();
        this.goodsPrice = in.readString();
        this.image = in.readString();
        this.orderAmount = in.readString();
        this.orderSnId = in.readString();
        this.notify = in.readString();
    }
}
