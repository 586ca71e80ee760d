/*
 * Gson fills one quotation row, and Parcelable lets Android pass it between components.
 * writeToParcel and the private Parcel constructor copy the six string fields in the same fixed
 * order, and CREATOR uses that constructor to rebuild it.
 */
package com.belvilor.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MyQuotationBean implements Parcelable {
    @SerializedName("id")
    public String id;
    @SerializedName("wedding_id")
    public String weddingId;
    @SerializedName("wedding_name")
    public String itemTitle;
    @SerializedName("site")
    public String location;
    @SerializedName("wedding_date")
    public String date;
    @SerializedName("shop_num")
    public String merchantQuantity;

    /**
     * Android reads this static CREATOR to unparcel the bean, routing createFromParcel to the
     * private constructor.
     */
    public static final Creator<MyQuotationBean> CREATOR = new Creator<MyQuotationBean>() {
        @Override
        public MyQuotationBean createFromParcel(Parcel source) {
            return new MyQuotationBean(source);
        }

        @Override
        public MyQuotationBean[] newArray(int size) {
            return new MyQuotationBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in declaration order. Reordering here without changing the constructor to
     * match would put each value into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.weddingId);
        dest.writeString(this.itemTitle);
        dest.writeString(this.location);
        dest.writeString(this.date);
        dest.writeString(this.merchantQuantity);
    }

    /**
     * Kept explicitly because declaring the Parcel constructor removes the implicit no-arg one.
     */
    public MyQuotationBean() {
    }

    /**
     * Reads the six strings in the same order that writeToParcel wrote them.
     */
    private MyQuotationBean(Parcel in) {
        this.id = in.readString();
        this.weddingId = in.readString();
        this.itemTitle = in.readString();
        this.location = in.readString();
        this.date = in.readString();
        this.merchantQuantity = in.readString();
    }
}
