/*
 * Gson fills the user's profile. Region data arrives both as province, city and district keys and
 * as their *_name keys, each pair in separate string fields.
 */
package com.belvilor.bean;

import com.google.gson.annotations.SerializedName;

public class MyProfileBean {
    @SerializedName("uid")
    public String userId;
    @SerializedName("user_name")
    public String userName;
    @SerializedName("mobile_phone")
    public String mobilePhone;
    @SerializedName("sex")
    public String sex;
    @SerializedName("province")
    public String province;
    @SerializedName("province_name")
    public String provinceName;
    @SerializedName("city")
    public String city;
    @SerializedName("city_name")
    public String cityName;
    @SerializedName("district")
    public String district;
    @SerializedName("district_name")
    public String districtName;
    @SerializedName("address")
    public String address;
}
