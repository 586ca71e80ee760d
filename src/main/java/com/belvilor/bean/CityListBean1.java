/*
 * Pairs a RegionIdBean with the letters it is sorted under; nothing maps it from JSON, and both
 * fields stay null until their setters run.
 */
package com.belvilor.bean;

public class CityListBean1 {

    private String sortLetters;//显示数据拼音的首字母
    private RegionIdBean regionIdBean;//保存数据源

    public RegionIdBean getRegionIdBean() {
        return regionIdBean;
    }

    public void setRegionIdBean(RegionIdBean regionIdBean) {
        this.regionIdBean = regionIdBean;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

}
