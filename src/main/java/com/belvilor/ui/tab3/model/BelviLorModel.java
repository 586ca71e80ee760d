package com.belvilor.ui.tab3.model;

import android.content.Context;

import com.belvilor.bean.RegionIdBean;

import java.util.List;

/**
 * Model layer for the marriage-world tab; every method is asynchronous and reports through a
 * listener defined in BelviLorModelImpl.
 */
public interface BelviLorModel {

    void loadData(String cityId, String userId, BelviLorModelImpl.OnGetHomeDataListener listener);

    void loadHomeMerchantList(String cityId, String userId,int pageIndex, int pageSize, BelviLorModelImpl.OnGetHomeMerchantListListener onGetMerchantListListener);

    void getPosition(Context context, BelviLorModelImpl.OnGetLocationListener onGetLocationListener);

    void loadRegionId(String regionName,Context context,BelviLorModelImpl.OnloadRegionIdListener onloadRegionIdListener);

    void loadCityList(Context context, BelviLorModelImpl.OnloadCityListener onloadCityListener);
    /**
     * Stores the given city list in shared preferences under "cityList"; nothing is returned.
     */
    void savaCityList(List<RegionIdBean> cityList, Context context);
}
