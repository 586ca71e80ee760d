/*
 * Sits between the honeymoon view and model. load stores the region and user, asks the model for
 * the header and then requests page 1 of the list. loadMore reuses the stored region and user for
 * any later page. Results go to the view's setupHeader and setupResortList, and failures from
 * either request go to view.onFailure. loadMore needs load to have run first, because until then
 * regionId and userId are null.
 */
package com.belvilor.ui.tab4.presenter;

import com.belvilor.bean.HoneymoonListBean;
import com.belvilor.rest.resp.HoneymoonResp;
import com.belvilor.ui.tab4.model.HoneymoonModel;
import com.belvilor.ui.tab4.model.HoneymoonModelImpl;
import com.belvilor.ui.tab4.view.HoneymoonView;

import java.util.List;

public class HoneymoonPresenterImpl implements HoneymoonPresenter {

    private HoneymoonView view;
    private HoneymoonModel model = new HoneymoonModelImpl();

    private String regionId;
    private String userId;
    private int pageIndex;
    private int pageSize;

    public HoneymoonPresenterImpl(HoneymoonView view) {
        this.view = view;
        pageIndex = 1;
        // Sent as the page size of every list request; the fragment compares page lengths against
        // its own PAGE_SIZE of 15, so the two must stay equal.
        pageSize = 15;
    }

    @Override
    public void load(String regionId, String userId) {
        this.regionId = regionId;
        this.userId = userId;

        model.loadData(regionId, userId, new HoneymoonModelImpl.OnLoadDataListener() {
            @Override
            public void onSuccess(HoneymoonResp.Honeymoon honeymoon) {
                view.setupHeader(honeymoon);
            }

            @Override
            public void onSuccess(List<HoneymoonListBean> beanList) {

            }

            @Override
            public void onFailure(String msg) {
                view.onFailure(msg);
            }
        });

        // Both requests are queued back to back, so the header and the first page can arrive in
        // either order.
        loadMore(1);
    }

    @Override
    public void loadMore(int pageIndex) {

        // No keyword filter is applied; the keyword is always empty here.
        model.loadListData(regionId, userId, pageIndex, pageSize, "", new HoneymoonModelImpl.OnLoadDataListener() {
            @Override
            public void onSuccess(HoneymoonResp.Honeymoon honeymoon) {

            }

            @Override
            public void onSuccess(List<HoneymoonListBean> beanList) {
                view.setupResortList(beanList);
            }

            @Override
            public void onFailure(String msg) {
                view.onFailure(msg);
            }
        });

    }
}
