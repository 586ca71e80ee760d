/*
 * Operations the tab screen asks for: home data, a merchant page, device location with its region
 * id, and the city list.
 */
package com.belvilor.ui.tab3.presenter;

import android.content.Context;

public interface BelviLorPresenter {

    void load(String cityId, String userId);

    void loadMerchantList(String cityId, String userId,int pageIndex, int pageSize);

    void loadPosition(Context context);

    void loadRegionId(String regionName, Context context);

    void loadCityList(Context context);
}
