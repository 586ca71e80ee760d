/*
 * Connects a WeddingPhotoView to a WeddingPhotoModelImpl that the presenter creates itself. Each
 * load method forwards its arguments to the model and turns the listener callbacks into view
 * calls: header data goes to setupHeader, share lists to setupWeddingPhotoShare, and any failure
 * message to onLoadFailure.
 */
package com.belvilor.ui.tab2.presenter;

import com.belvilor.bean.WeddingPhotoShareBean;
import com.belvilor.rest.resp.WeddingPhotoResp;
import com.belvilor.ui.tab2.model.WeddingPhotoModel;
import com.belvilor.ui.tab2.model.WeddingPhotoModelImpl;
import com.belvilor.ui.tab2.view.WeddingPhotoView;

import java.util.List;

public class WeddingPhotoPresenterImpl implements WeddingPhotoPresenter {
    WeddingPhotoView view;
    WeddingPhotoModel model;

    public WeddingPhotoPresenterImpl(WeddingPhotoView view) {
        this.view = view;
        this.model = new WeddingPhotoModelImpl();
    }

    @Override
    public void loadWeddingPhotoHomeData(String cityId, String userId) {
         // Only the single-bean success overload is wired here; the list overload stays empty
         // because the home-data request only ever delivers a WeddingPhotoBean.
         model.loadHomeViewDatas(cityId, userId, new WeddingPhotoModelImpl.OnGetDataListener() {
             @Override
             public void onSuccess(WeddingPhotoResp.WeddingPhotoBean data) {
                   view.setupHeader(data);
             }

             @Override
             public void onSuccess(List<WeddingPhotoShareBean> data) {

             }

             @Override
             public void onFailure(String msg) {
                 view.onLoadFailure(msg);
             }
         });
    }

    @Override
    public void loadWeddingPhotoShare(String cityId, int pageIndex, int pageSize) {
        // Mirrors the home loader with the other success overload wired; the page index and size
        // pass through to the model unchanged.
        model.loadWeddingPhotoShare(cityId, pageIndex, pageSize, new WeddingPhotoModelImpl.OnGetDataListener() {
            @Override
            public void onSuccess(WeddingPhotoResp.WeddingPhotoBean data) {

            }

            @Override
            public void onSuccess(List<WeddingPhotoShareBean> data) {
                 view.setupWeddingPhotoShare(data);
            }

            @Override
            public void onFailure(String msg) {
                 view.onLoadFailure(msg);
            }
        });
    }
}
