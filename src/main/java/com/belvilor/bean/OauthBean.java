/*
 * Gson fills the login reply. Its fields are package-private with no accessors, so only code in
 * com.belvilor.bean can read them.
 */
package com.belvilor.bean;

import com.google.gson.annotations.SerializedName;

public class OauthBean {
    @SerializedName("user_login")
    String userLogin;
    @SerializedName("user_phone")
    String phone;
    @SerializedName("hash")
    String hash;
    @SerializedName("user_nickname")
    String nickName;
    @SerializedName("id")
    String id;
    @SerializedName("is_member")
    String isMember;
}
