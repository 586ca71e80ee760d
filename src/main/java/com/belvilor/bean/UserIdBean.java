package com.belvilor.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Field names differ from the JSON keys named in the annotations.
 */
public class UserIdBean {

    @SerializedName("user_id")
    public String  userId;
    @SerializedName("mobile_phone")
    public String  phone;
}
