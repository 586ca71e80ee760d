/*
 * Contract for presenters that load wedding-photo header data and paged photo shares.
 */
package com.belvilor.ui.tab2.presenter;

public interface WeddingPhotoPresenter {
    void loadWeddingPhotoHomeData(String cityId, String userId);
    void loadWeddingPhotoShare(String cityId, int pageIndex, int pageSize);
}
