/*
 * Gson maps one address JSON object onto these public fields, with each @SerializedName giving the
 * JSON key, so a Java field name can differ from its key. Region data arrives through two sets of
 * keys: province, city and district fill one set of fields, and the matching *_name keys fill
 * another.
 */
package com.belvilor.bean;

import com.google.gson.annotations.SerializedName;

public class AddressBean {
    @SerializedName("address_id")
    public String addressId;
    @SerializedName("user_id")
    public String userId;
    @SerializedName("consignee")
    public String consignee;
    @SerializedName("email")
    public String email;
    @SerializedName("province")
    public String province;
    @SerializedName("city")
    public String city;
    @SerializedName("district")
    public String districe;
    @SerializedName("address")
    public String address;
    @SerializedName("zipcode")
    public String zipcode;
    @SerializedName("mobile")
    public String mobile;

    @SerializedName("province_name")
    public String provieceName;

    @SerializedName("city_name")
    public String cityName;

    @SerializedName("district_name")
    public String districtName;
}
