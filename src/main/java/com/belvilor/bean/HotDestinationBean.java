/*
 * Plain holder with no @SerializedName, so any Gson use would match keys named exactly like the
 * fields.
 */
package com.belvilor.bean;

public class HotDestinationBean {
    public String photoUrl;
    public String itemTitle;
    public String itemIntroduce;
}
