/*
 * Fetches the tab's home data, paged merchant list, region id and city list through RestClient's
 * Retrofit calls, and gets the device's city through the Baidu LocationClient. Every method
 * returns at once and reports later through one of the listener interfaces declared at the bottom,
 * which the presenter implements. Failure reporting differs per method: home data reports both
 * missing bodies and transport errors, the merchant list reports only server errors and transport
 * errors, and region-id failures reach the listener only when the server answers with an error.
 * loadCityList itself writes the received list to preferences through savaCityList.
 */
package com.belvilor.ui.tab3.model;

import android.content.Context;
import android.util.Log;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.belvilor.bean.HomeAdListBean;
import com.belvilor.bean.RegionIdBean;
import com.belvilor.rest.RestClient;
import com.belvilor.rest.resp.HomeListResp;
import com.belvilor.rest.resp.HomeResp;
import com.belvilor.rest.resp.getAreaListResp;
import com.belvilor.rest.resp.getRegionIdResp;
import com.belvilor.utils.BaiduLocationUtils;
import com.belvilor.utils.Base64Utils;
import com.belvilor.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class BelviLorModelImpl implements BelviLorModel {

    /**
     * Last home-data reply; each loadData response overwrites it, and it is read only inside that
     * callback.
     */
    private HomeResp resp;

    @Override
    public void loadData(String cityId, String userId, OnGetHomeDataListener listener) {
        RestClient.getClient().getHomeData(cityId, userId).enqueue(new Callback<HomeResp>() {
            @Override
            public void onResponse(Response<HomeResp> response, Retrofit retrofit) {
                // body() is null when the HTTP status is not a success; that is reported like a
                // network failure.
                resp = response.body();
                if (resp != null && resp.isOk()) {
                    listener.onSuccess(resp.info);
                } else {
                    listener.onFailure(resp == null ? "网络连接失败" : resp.getError());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // A transport failure (no reply at all) gets the same message as a missing body,
                // so the view cannot tell the two apart.
                listener.onFailure("网络连接失败");
            }
        });
    }


    @Override
    public void loadHomeMerchantList(String cityId, String userId,int pageIndex, int pageSize, OnGetHomeMerchantListListener onGetMerchantListListener) {
        // pageIndex and pageSize go straight to the server; the caller keeps the page count and
        // decides when the list has run out.
        RestClient.getClient().getHomeMerchantList(cityId, userId,pageIndex, pageSize).enqueue(new Callback<HomeListResp>() {
            @Override
            public void onResponse(Response<HomeListResp> response, Retrofit retrofit) {
                HomeListResp merchantList = response.body();
                // With no body (a non-success HTTP status) neither listener method runs, so the
                // view gets no error and no page.
                if (merchantList != null) {
                    if (merchantList.isOk()) {
                        onGetMerchantListListener.onSuccess(merchantList.info);
                    } else {
                        onGetMerchantListListener.onFailure(merchantList.getError());
                    }
                }
            }
            @Override
            public void onFailure(Throwable t) {
                onGetMerchantListListener.onFailure("网络连接失败");
            }
        });
    }

    @Override
    public void getPosition(Context context, OnGetLocationListener onGetLocationListener) {
        // The client comes from BaiduLocationUtils, and each call registers one more listener on
        // it before start() begins locating.
        LocationClient locationClient = BaiduLocationUtils.getClient(context);
        locationClient.registerLocationListener(new BDLocationListener() {

            @Override
            public void onReceiveLocation(BDLocation location) {

                //Receive Location
                StringBuffer sb = new StringBuffer(256);
                // Each of the three fix types (GPS, network, offline) reports the city with its
                // last character cut off, so a name of n characters yields its first n-1. Result
                // codes other than these three and the three error types below produce no callback
                // at all.
                if (location.getLocType() == BDLocation.TypeGpsLocation) {
                    onGetLocationListener.onSuccess(location.getCity().substring(0, location.getCity().length() - 1));
                    Log.d("locationClient:", "onSuccess  " + location.getCity().substring(0, location.getCity().length() - 1));
                } else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {
                    onGetLocationListener.onSuccess(location.getCity().substring(0, location.getCity().length() - 1));
                    Log.d("locationClient:", "onSuccess  " + location.getCity().substring(0, location.getCity().length() - 1));
                } else if (location.getLocType() == BDLocation.TypeOffLineLocation) {
                    onGetLocationListener.onSuccess(location.getCity().substring(0, location.getCity().length() - 1));
                    Log.d("locationClient:", "onSuccess  " + location.getCity().substring(0, location.getCity().length() - 1));
                } else if (location.getLocType() == BDLocation.TypeServerError) {
                    // Each of the three error types maps to its own fixed message for onFailure.
                    onGetLocationListener.onFailure("服务端网络定位失败");
                } else if (location.getLocType() == BDLocation.TypeNetWorkException) {
                    onGetLocationListener.onFailure("网络不同导致定位失败");
                } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
                    onGetLocationListener.onFailure("无法获取有效定位依据");
                }
                Log.i("BaiduLocationApiDem", sb.toString());
            }

        });
        // Locating starts only here, after the listener is in place, so the first result has
        // somewhere to go.
        locationClient.start(); //开启定位
    }

    @Override
    public void loadRegionId(String regionName, final Context context, final OnloadRegionIdListener onloadRegionIdListener) {
        // regionName is the city text from getPosition; the reply's id object is handed back with
        // the caller's context so the listener can write preferences.
        RestClient.getClient().getRegionId(regionName).enqueue(new Callback<getRegionIdResp>() {
            @Override
            public void onResponse(Response<getRegionIdResp> response, Retrofit retrofit) {
                getRegionIdResp resp = response.body();
                if (resp != null && resp.isOk()) {
                    onloadRegionIdListener.onSuccess(resp.id, context);
                } else if (resp != null) {
                    onloadRegionIdListener.onFailure(resp.getError());
                }
            }

            // Network failures, like a reply without a body, are ignored; the listener is never told.
            @Override
            public void onFailure(Throwable t) {

            }
        });
    }

    @Override
    public void loadCityList(final Context context, final OnloadCityListener onloadCityListener) {
        RestClient.getClient().getAreaList().enqueue(new Callback<getAreaListResp>() {
            @Override
            public void onResponse(Response<getAreaListResp> response, Retrofit retrofit) {
                getAreaListResp resp = response.body();
                if (resp != null && resp.isOk()) {
                    // The list is saved here directly under the key cityList, not passed to the
                    // listener.
                    savaCityList(resp.info.cityList, context);
                }
            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
    }

    @Override
    public void savaCityList(List<RegionIdBean> cityList, Context context) {
        // Base64Utils.encodeBase64 takes the list and returns a String, which is what gets stored.
        String cityListBase64 = Base64Utils.encodeBase64(cityList);
        // The presenter's loadCityList also saves through this same method and key.
        SPUtils.put(context, "cityList", cityListBase64);
    }

    /**
     * Home-data result: the reply's info object on success, a message on failure.
     */
    public interface OnGetHomeDataListener {
        void onSuccess(HomeResp.Home home);

        void onFailure(String error);
    }

    public interface OnGetHomeMerchantListListener {
        void onSuccess(ArrayList<HomeAdListBean> adlist);

        void onFailure(String error);
    }

    /**
     * regionName is the located city minus its last character.
     */
    public interface OnGetLocationListener {
        void onSuccess(String regionName);

        void onFailure(String error);
    }

    /**
     * The context is handed back so the presenter can write preferences from inside the callback.
     */
    public interface OnloadRegionIdListener {
        void onSuccess(RegionIdBean regionId, Context context);

        void onFailure(String error);
    }

    public interface OnloadCityListener {
        void onSuccess(List<RegionIdBean> cityList);

        void onFailure(String error);
    }
}
