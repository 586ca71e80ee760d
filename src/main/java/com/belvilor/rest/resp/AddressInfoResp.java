/*
 * Maps a response whose "info" object Gson reads into one AddressBean, held in address.
 */
package com.belvilor.rest.resp;

import com.google.gson.annotations.SerializedName;
import com.belvilor.bean.AddressBean;

/**
 * Function description 默认地址Resp
 */
public class AddressInfoResp extends BaseResp {

    @SerializedName("info")
    public AddressBean address;
}
