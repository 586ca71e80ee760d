/*
 * Declares the data operations the classify page relies on; each reports asynchronously through a
 * ClassifyModelImpl.OnGetClassifyData listener instead of returning a value.
 */
package com.belvilor.ui.tab1.model;

public interface ClassifyModel {
    /**
     * 加载分类页数据
     */
    void loadData(String regionId,ClassifyModelImpl.OnGetClassifyData listener);

    /**
     * 获取商品列表
     */
    void loadClassifyList(String regionId,String type,String uid,String keyword,String catId,String sort,String page,String perPage,ClassifyModelImpl.OnGetClassifyData listener);

    /**
     * 根据地区名获取regionId
     */
    void getRegionId(String regionName,ClassifyModelImpl.OnGetClassifyData listener);
}
