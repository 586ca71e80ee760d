/*
 * Builds a three-level region picker (province, city, district) in an alert dialog. Each region
 * request fills one wheel, selects its first entry and stores that entry's name and id. It then
 * asks for the next level, using the stored id as the parent. Turning a wheel re-requests only the
 * levels below it. The six public name and id fields are written by these replies and wheel
 * listeners and read on confirm, when they go to the host activity through OnChooseCityListener.
 */
package com.belvilor.ui.mine;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.belvilor.R;
import com.belvilor.bean.RegionIdBean;
import com.belvilor.rest.RestClient;
import com.belvilor.rest.resp.AreaResp;
import com.belvilor.ui.common.view.WheelView;
import com.belvilor.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class ChooseCityDialog extends DialogFragment {

    /**
     * The wheels are bound in onCreateDialog and nulled in onDestroyView, so the network callbacks
     * touch them only after the isAdded check.
     */
    @Bind(R.id.province_picker)
    WheelView provincePicker;

    @Bind(R.id.city_picker)
    WheelView cityPicker;

    @Bind(R.id.district_picker)
    WheelView districtPicker;

    /**
     * The current selection. The district fields stay null until the first district reply. A level
     * with no entries sets its fields and those below it to "".
     */
    public String cityName;
    public String provinceName;
    public String districtName;
    public String cityId;
    public String provinceId;
    public String districtId;


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View rootView = inflater.inflate(R.layout.dialog_choose_city, null);
        // This must come before getArea, because the reply callbacks write straight into the bound
        // wheels.
        ButterKnife.bind(this,rootView);
        // Type "1" is the top level and takes no parent id, so this starts the province, city and
        // district chain.
        getArea("1");
        builder.setView(rootView)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // The host activity must implement OnChooseCityListener. The cast runs
                        // before the null check, so it throws even when nothing would be reported.
                        OnChooseCityListener onChooseCityListener = (OnChooseCityListener) getActivity();
                        // Confirming before the loads have answered keeps the screen's choice.
                        if (districtName == null) return;
                        onChooseCityListener.cityData(provinceName, cityName, districtName,provinceId,cityId,districtId);
                    }
                })
                .setNegativeButton("取消",null);
        return builder.create();
    }

    /**
     * Keeps the order of regions, so wheel index i always names regions.get(i). The select
     * listeners rely on this to map a picked index back to its region id.
     */
    private ArrayList<String> bean2String(List<RegionIdBean> regions){
        ArrayList<String> data = new ArrayList<>();
        for (int i = 0; i <regions.size(); i++) {
            data.add(regions.get(i).getRegionName());
        }
        return data;
    }

    /**
     * Loads the province wheel. The one-argument form is used only for the top level.
     */
    private void getArea(final String type){
        RestClient.getClient().getArea(type).enqueue(new Callback<AreaResp>() {
            @Override
            public void onResponse(Response<AreaResp> response, Retrofit retrofit) {
                // A dialog closed before the reply has its views unbound and no activity.
                if (!isAdded()) return;
                final AreaResp resp = response.body();
                if (resp != null && resp.isOk()){
                    provincePicker.setData(bean2String(resp.info));
                    provincePicker.setDefault(0);
                    // Reads the entry the wheel now shows as selected and saves its name and id
                    // before asking for its cities.
                    provinceName = resp.info.get(provincePicker.getSelected()).getRegionName();
                    provinceId = resp.info.get(provincePicker.getSelected()).getRegionId();
                    getArea("2",provinceId);
                    // The listener captures this reply's resp, so the id it receives indexes the
                    // same list the wheel displays.
                    provincePicker.setOnSelectListener(new WheelView.OnSelectListener() {
                        @Override
                        public void endSelect(int id, String text) {
                            provinceName = text;
                            provinceId = resp.info.get(id).getRegionId();
                            // Choosing another province reloads the cities, and through them the
                            // districts.
                            getArea("2",provinceId);
                        }

                        @Override
                        public void selecting(int id, String text) {

                        }
                    });
                }else {
                    // With no body there is no server error text, so the HTTP status message is
                    // shown instead.
                    ToastUtil.showToast(getActivity(),resp == null ? response.message() : resp.getError());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                if (!isAdded()) return;
                ToastUtil.showToast(getActivity(),t.getMessage());
            }
        });
    }


    /**
     * Empty list used to clear the city or district wheel when its level has no entries.
     */
    ArrayList<String> emptyList = new ArrayList<>();

    /**
     * parent_id is the region id chosen one level up: the province id for type "2", the city id
     * for type "3".
     */
    private void getArea(final String type, String parent_id){
        RestClient.getClient().getArea(type,parent_id).enqueue(new Callback<AreaResp>() {
            @Override
            public void onResponse(Response<AreaResp> response, Retrofit retrofit) {
                if (!isAdded()) return;
                final AreaResp resp = response.body();
                if (resp != null && resp.isOk()){
                    // Type "2" fills the city wheel and chains to districts; any other type is
                    // treated as the district level. A province with no cities clears both wheels
                    // below it, as the district level does.
                    if (type.equals("2") && resp.info.size() == 0){
                        cityName = "";
                        cityId = "";
                        districtName = "";
                        districtId = "";
                        // The same empty list clears both wheels. Nothing ever adds to it.
                        cityPicker.setData(emptyList);
                        districtPicker.setData(emptyList);
                    }else if (type.equals("2")){
                        cityPicker.setData(bean2String(resp.info));
                        cityPicker.setDefault(0);
                        cityId = resp.info.get(cityPicker.getSelected()).getRegionId();
                        cityName = resp.info.get(cityPicker.getSelected()).getRegionName();
                        // Chains to the districts of the first city, so a new province also
                        // refreshes the district wheel.
                        getArea("3",cityId);
                        // Each city reply replaces the previous listener, so a picked index always
                        // refers to the newest city list.
                        cityPicker.setOnSelectListener(new WheelView.OnSelectListener() {
                            @Override
                            public void endSelect(int id, String text) {
                                cityName = text;
                                cityId = resp.info.get(id).getRegionId();
                                getArea("3",cityId);
                            }

                            @Override
                            public void selecting(int id, String text) {

                            }
                        });
                    }else {
                        if (resp.info.size() != 0){
                            districtPicker.setData(bean2String(resp.info));
                            districtPicker.setDefault(0);
                            districtName = resp.info.get(districtPicker.getSelected()).getRegionName();
                            districtId = resp.info.get(districtPicker.getSelected()).getRegionId();
                            // District picks only update the stored fields; there is no level
                            // below to load.
                            districtPicker.setOnSelectListener(new WheelView.OnSelectListener() {
                                @Override
                                public void endSelect(int id, String text) {
                                    districtName = text;
                                    districtId = resp.info.get(id).getRegionId();
                                }

                                @Override
                                public void selecting(int id, String text) {

                                }
                            });
                        }else {
                            // Empty strings rather than null, so confirming still reports the
                            // province and city even when this city has no districts.
                            districtName = "";
                            districtId = "";
                            districtPicker.setData(emptyList);

                        }
                    }
                }else {
                    // A missing body shows a fixed connection-failure text rather than the HTTP
                    // message the province request uses.
                    ToastUtil.showToast(getActivity(),resp == null ? "网络连接失败" : resp.getError());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                if (!isAdded()) return;
                ToastUtil.showToast(getActivity(),"网络连接失败");

            }
        });
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the wheel fields through the generated binder.
        ButterKnife.unbind(this);
    }

    /**
     * Implemented by the host activity. It receives the three names first, then the three ids in
     * the same order.
     */
    public interface OnChooseCityListener{
        void cityData(String province,String city,String district,String province_id,String city_id,String district_id);
    }
}
