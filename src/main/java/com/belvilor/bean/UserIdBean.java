package com.belvilor.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Field names differ from JSON keys, so renaming the fields is harmless.
 */
public class UserIdBean {

    @SerializedName("user_id")
    public String  userId;
    @SerializedName("mobile_phone")
    public String  phone;
}
