/*
 * Callbacks through which classify-page data reaches its view: service and purchase category
 * lists, hot tags, a region name and ads.
 */
package com.belvilor.ui.tab1.view;

import com.belvilor.bean.ClassifyAdBean;
import com.belvilor.bean.ClassifyBean;
import com.belvilor.bean.ClassifyTagBean;

import java.util.List;

public interface ClassifyView {
    void setupService(List<ClassifyBean> service);

    void setupPurchase(List<ClassifyBean> purchase);

    void setupTags(List<ClassifyTagBean> tag);

    void setupRegionName(String regionName);

    void setupAd(List<ClassifyAdBean> ad);
}
