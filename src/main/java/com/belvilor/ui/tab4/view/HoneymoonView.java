/*
 * Callbacks the presenter uses to hand the screen its header, a page of resorts, or an error
 * message.
 */
package com.belvilor.ui.tab4.view;

import com.belvilor.bean.HoneymoonListBean;
import com.belvilor.rest.resp.HoneymoonResp;

import java.util.List;

public interface HoneymoonView {
    void setupHeader(HoneymoonResp.Honeymoon honeymoon);

    void setupResortList(List<HoneymoonListBean> beanList);

    void onFailure(String msg);
}
