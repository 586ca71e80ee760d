package com.belvilor.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A region (province, city or district); serializable so city lists can be kept in
 * SharedPreferences.
 */
public class RegionIdBean implements Serializable {
    /**
     * Both fields stay strings as the JSON sends them, and the id is never parsed to a number.
     */
    @SerializedName("region_id")
    public String regionId;
    @SerializedName("region_name")
    public String regionName;

    public String getRegionId() {
        return regionId;
    }

    public String getRegionName() {
        return regionName;
    }
}
