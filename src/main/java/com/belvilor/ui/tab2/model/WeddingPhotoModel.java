/*
 * Contract for fetching wedding-photo home data and paged photo shares, with results reported
 * through an OnGetDataListener.
 */
package com.belvilor.ui.tab2.model;

public interface WeddingPhotoModel {
    void loadHomeViewDatas(String cityId, String userId, WeddingPhotoModelImpl.OnGetDataListener listener);
    void loadWeddingPhotoShare(String cityId, int pageIndex, int pageSize, WeddingPhotoModelImpl.OnGetDataListener listener);
}
