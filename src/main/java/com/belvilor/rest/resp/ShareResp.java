/*
 * Maps a response whose "info" object is read into one ShareBean.
 */
package com.belvilor.rest.resp;

import com.google.gson.annotations.SerializedName;
import com.belvilor.bean.ShareBean;

public class ShareResp extends BaseResp {

   @SerializedName("info")
    public ShareBean share;



}
