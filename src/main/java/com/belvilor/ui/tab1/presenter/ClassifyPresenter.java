/*
 * Defines the classify page's presenter calls that the view triggers.
 */
package com.belvilor.ui.tab1.presenter;

public interface ClassifyPresenter {

    void loadClassifyList(String regionId,String uid,String pageIndex, String pageSize);

    void load(String regionId);

    void getRegionId(String regionName);
}
