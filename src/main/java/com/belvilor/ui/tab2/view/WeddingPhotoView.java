package com.belvilor.ui.tab2.view;

import com.belvilor.bean.WeddingPhotoShareBean;
import com.belvilor.rest.resp.WeddingPhotoResp;

import java.util.List;

/**
 * Callbacks a presenter uses to hand back the header, each page of shared photos, or an error
 * message.
 */
public interface WeddingPhotoView {
    void setupHeader(WeddingPhotoResp.WeddingPhotoBean data);
    void setupWeddingPhotoShare(List<WeddingPhotoShareBean> shares);
    void onLoadFailure(String msg);
}
