package com.belvilor.ui.tab4.model;

/**
 * 蜜月
 */
public interface HoneymoonModel {

    /**
     * get头部数据
     */
    void loadData(String regionId, String uid, HoneymoonModelImpl.OnLoadDataListener listener);

    /**
     * get列表数据
     */
    void loadListData(String regionId, String uid, int pageIndex, int pageSize, String keyword, HoneymoonModelImpl.OnLoadDataListener listener);
}
