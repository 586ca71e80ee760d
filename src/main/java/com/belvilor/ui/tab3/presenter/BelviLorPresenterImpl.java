/*
 * Connects the tab's view to BelviLorModelImpl: each public method starts one model request and
 * turns its result into a view call or a preference write. Location runs as a chain: loadPosition
 * gets the city name and shows it, then loadRegionId looks the region up and saves regionId,
 * regionName and a recentCity history without duplicate ids. Home data and merchant pages go to
 * the view with their errors sent to onLoadFailure; location, region and city-list errors do not
 * reach the view.
 */
package com.belvilor.ui.tab3.presenter;

import android.content.Context;

import com.belvilor.bean.HomeAdListBean;
import com.belvilor.bean.RegionIdBean;
import com.belvilor.rest.resp.HomeResp;
import com.belvilor.ui.tab3.model.BelviLorModelImpl;
import com.belvilor.ui.tab3.view.BelviLorView;
import com.belvilor.utils.Base64Utils;
import com.belvilor.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class BelviLorPresenterImpl implements BelviLorPresenter {

    /**
     * The screen that receives every result; set once in the constructor.
     */
    BelviLorView view;
    BelviLorModelImpl model;

    public BelviLorPresenterImpl(BelviLorView view) {
        this.view = view;
        // Each presenter makes its own model, so each has its own last-reply field.
        model = new BelviLorModelImpl();
    }

    @Override
    public void load(String cityId, String userId) {
        model.loadData(cityId, userId, new BelviLorModelImpl.OnGetHomeDataListener() {
            @Override
            public void onSuccess(HomeResp.Home home) {
                view.setupHeader(home);
            }

            @Override
            public void onFailure(String error) {
                view.onLoadFailure(error);
            }
        });
    }

    @Override
    public void loadMerchantList(String cityId, String userId,int pageIndex, int pageSize) {
        model.loadHomeMerchantList(cityId, userId,pageIndex, pageSize, new BelviLorModelImpl.OnGetHomeMerchantListListener() {
            @Override
            public void onSuccess(ArrayList<HomeAdListBean> adList) {
                view.setupAdList(adList);
            }

            @Override
            public void onFailure(String error) {
                view.onLoadFailure(error);
            }

        });
    }


    @Override
    public void loadPosition(final Context context) {

        model.getPosition(context, new BelviLorModelImpl.OnGetLocationListener() {
            @Override
            public void onSuccess(String regionName) {
                view.setupPosition(regionName);
                // Chains into the region lookup with the name just shown, so the saved regionId
                // follows the device's city.
                loadRegionId(regionName, context);
            }

            @Override
            public void onFailure(String error) {
                // Location errors only reach standard output; the button keeps its previous city
                // text.
                System.out.println(error);
            }
        });
    }

    @Override
    public void loadRegionId(String regionName, final Context context) {
        model.loadRegionId(regionName, context, new BelviLorModelImpl.OnloadRegionIdListener() {
            @Override
            public void onSuccess(RegionIdBean regionId, final Context context) {
                // regionId is the key the fragment and MoreActivityActivity read as the current
                // region on their next load.
                SPUtils.put(context, "regionId", regionId.regionId);
                SPUtils.put(context, "regionName", regionId.regionName);

                List<RegionIdBean> recentCitylist = new ArrayList<>();
                // Base64Utils.decodeBase64 turns the stored string back into a list. With the
                // default "" nothing may have been saved yet, which is what the null check
                // handles.
                List<RegionIdBean> savedCityList = (List<RegionIdBean>) Base64Utils.decodeBase64((String) SPUtils.get(context, "recentCity", ""));
                if (savedCityList != null) {
                    // The preference is read and decoded a second time instead of reusing
                    // savedCityList.
                    recentCitylist.addAll((List<RegionIdBean>) Base64Utils.decodeBase64((String) SPUtils.get(context, "recentCity", "")));
                    Boolean flag = false;
                    // Linear scan by regionId: with stored ids [1, 2], a lookup returning 2 sets
                    // flag and writes nothing, while one returning 3 makes the list [1, 2, 3] and
                    // saves it.
                    for (int i = 0; i < recentCitylist.size(); i++) {
                        if (recentCitylist.get(i).regionId.equals(regionId.regionId)) {
                            flag = true;
                            break;
                        }
                    }
                    if (!flag) {
                        recentCitylist.add(regionId);
                        SPUtils.put(context, "recentCity",Base64Utils.encodeBase64(recentCitylist));
                    }
                } else {
                    recentCitylist.add(regionId);
                    SPUtils.put(context, "recentCity",Base64Utils.encodeBase64(recentCitylist));
                }
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    @Override
    public void loadCityList(final Context context) {

        model.loadCityList(context, new BelviLorModelImpl.OnloadCityListener() {
            @Override
            public void onSuccess(List<RegionIdBean> cityList) {
                model.savaCityList(cityList,context);
            }

            @Override
            public void onFailure(String error) {

            }
        });



    }

}
