/*
 * Maps a response whose "info" object goes into the package-private oauthBean field.
 */
package com.belvilor.rest.resp;

import com.google.gson.annotations.SerializedName;
import com.belvilor.bean.OauthBean;

public class oauthResp extends BaseResp {

    @SerializedName("info")
    OauthBean oauthBean;


}
