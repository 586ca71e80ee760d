/*
 * Callbacks the presenter uses to push header data, a merchant page, the located city name and
 * errors into the screen.
 */
package com.belvilor.ui.tab3.view;

import com.belvilor.bean.HomeAdListBean;
import com.belvilor.rest.resp.HomeResp;

import java.util.List;

public interface BelviLorView {
    void setupHeader(HomeResp.Home home);
    void setupAdList(List<HomeAdListBean> homeAdList);
    void setupPosition(String regionName);
    void onLoadFailure(String error);
}
