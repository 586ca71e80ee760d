/*
 * Maps a response whose "info" object bundles an address, one goods entry and the user's money
 * into the inner Info holder.
 */
package com.belvilor.rest.resp;

import com.google.gson.annotations.SerializedName;
import com.belvilor.bean.AddressBean;
import com.belvilor.bean.GoodsInfoBean;

public class ConfirmOrderResp extends BaseResp {

   @SerializedName("info")
    public Info info;

    public class Info{

        @SerializedName("address")
        public AddressBean address;
        @SerializedName("goods")
        public GoodsInfoBean goods;
        /**
         * The "user_money" value is kept as text, so any arithmetic on it needs parsing first.
         */
        @SerializedName("user_money")
        public String userMoney;

    }
}
