/*
 * Connects ClassifyView to ClassifyModelImpl. getRegionId resolves a region name, shows it, stores
 * the id in SPUtils under "regionId", then calls load with that id. load fetches page data and
 * pushes its purchase, service, tag and ad parts into the view.
 */
package com.belvilor.ui.tab1.presenter;

import android.content.Context;

import com.belvilor.rest.resp.ClassifyResp;
import com.belvilor.rest.resp.getRegionIdResp;
import com.belvilor.ui.tab1.model.ClassifyModelImpl;
import com.belvilor.ui.tab1.view.ClassifyView;
import com.belvilor.utils.SPUtils;

public class ClassifyPresenterImpl implements ClassifyPresenter {

    ClassifyModelImpl model;
    ClassifyView view;
    Context mContext;

    /**
     * Creates its own model; the context is used only for SPUtils storage.
     */
    public ClassifyPresenterImpl(ClassifyView view,Context context) {
        this.view = view;
        model = new ClassifyModelImpl();
        this.mContext =context;
    }

    /**
     * 获取商品列表
     *
     * @param regionId
     * @param uid
     * @param pageIndex
     * @param pageSize
     */
    @Override
    public void loadClassifyList(String regionId, String uid, String pageIndex, String pageSize) {

    }

    /**
     * 加载页面信息
     */
    @Override
    public void load(String regionId) {
        model.loadData(regionId,new ClassifyModelImpl.OnGetClassifyData() {
            @Override
            public void onSuccess(ClassifyResp.Classify classify) {
                // Each successful load refreshes all four view sections from one Classify object.
                view.setupPurchase(classify.purchase);
                view.setupService(classify.service);
                view.setupTags(classify.tag);
                view.setupAd(classify.ad);
            }

            @Override
            public void onSuccess(com.belvilor.rest.resp.getRegionIdResp getRegionIdResp) {

            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * 获取regionId
     *
     * @param regionName
     */
    @Override
    public void getRegionId(String regionName) {
        model.getRegionId(regionName, new ClassifyModelImpl.OnGetClassifyData() {
            @Override
            public void onSuccess(ClassifyResp.Classify classify) {
            }

            @Override
            public void onSuccess(getRegionIdResp getRegionIdResp) {
                // The region name is shown before the id is saved and the page reloads for that
                // region.
                view.setupRegionName(getRegionIdResp.id.regionName);
                SPUtils.put(mContext, "regionId", getRegionIdResp.id.regionId);
                // Chaining load here means callers reach the classify data with only a region
                // name.
                load(getRegionIdResp.id.regionId);
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

}
