/*
 * Lets the user pick a city from a searchable list grouped by letter, and stores the choice in
 * shared preferences. initView fills three lists from preferences (the current city, all cities
 * and recently saved cities). setupCityList then tags each city with a sort letter, sorts the
 * result and hands all three lists to ChooseCityWithLetterAdapter. Typing re-filters that sorted
 * list, and touching a side-bar letter scrolls to its section. Saving copies the pending
 * chooseCityId/chooseCityName pair to the regionId/regionName keys, adds it to the recent cities
 * and closes the screen.
 */
package com.belvilor.ui.tab1.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;

import com.belvilor.R;
import com.belvilor.base.BaseActivity;
import com.belvilor.bean.CityListBean1;
import com.belvilor.bean.RegionIdBean;
import com.belvilor.ui.common.view.SearchView;
import com.belvilor.ui.common.view.SideBar;
import com.belvilor.ui.tab1.view.adapter.ChooseCityWithLetterAdapter;
import com.belvilor.utils.Base64Utils;
import com.belvilor.utils.CharacterParser;
import com.belvilor.utils.PinyinComparator;
import com.belvilor.utils.SPUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChooseCityActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.back)
    ImageButton back;
    @Bind(R.id.current_city)
    TextView currentCity;
    @Bind(R.id.search)
    SearchView search;

    @Bind(R.id.save_city)
    TextView savaCity;
    @Bind(R.id.sideBar)
    SideBar sideBar;
    @Bind(R.id.dialog)
    TextView dialog;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_choose_city1;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        String regionName = getIntent().getStringExtra("regionName");
        if (regionName != null) {
            currentCity.setText("当前城市--" + regionName);
        }

        savaCity.setOnClickListener(this);

        // The three loaders below must run before setupCityList, which passes their lists to the
        // adapter. The search and side-bar listeners set up here use chooseCityAdapter and
        // cityListBean, which only setupCityList assigns.
        initSerchEditText();
        //获取当前所在的城市
        getFixedCity();
        getCityList();
        //获取选中过的城市列表
        getRecentCity();
        initSideBar();
        setupCityList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.save_city:
//                保存选中的城市
                String chooseCityId = (String) SPUtils.get(this, "chooseCityId", "");
                String chooseCityName = (String) SPUtils.get(this, "chooseCityName", "");

                // The choice is committed and the screen closed only when isEmpty reports false
                // for the pair; otherwise the click does nothing and the screen stays open.
                if (!isEmpty(chooseCityId, chooseCityName)) {
                    // Overwrites the current-region keys; ClassifyFragment reads regionName from
                    // the same preference for its city button.
                    SPUtils.put(this, "regionId", chooseCityId);
                    SPUtils.put(this, "regionName", chooseCityName);
                    saveToRecentCity(chooseCityId, chooseCityName);
                    finish();
                }
                break;
        }
    }

    private void initSerchEditText() {
        search.clearFocus();
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filterData(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void initSideBar() {
        sideBar.setTextView(dialog);
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                // A result of -1 leaves the list where it is; any other result scrolls to one past
                // the returned index.
                int position = chooseCityAdapter.getPositionForSection(s.charAt(0));
                System.out.println("position: " + position);
                if (position != -1) {
                    recyclerView.scrollToPosition(position + 1);
                }
            }
        });
    }

    private void getCityList() {
        // The stored value is a Base64 string that Base64Utils turns back into a
        // List<RegionIdBean>. An empty string skips loading without a message. A value that
        // decodes to null shows a toast and leaves cityList unchanged.
        String cityListBase64 = (String) SPUtils.get(this, "cityList", "");
        if (!isEmpty(cityListBase64)) {
            if ((List<RegionIdBean>) Base64Utils.decodeBase64(cityListBase64) != null) {
                // Cleared first so a repeated call does not duplicate entries; the string is
                // decoded a second time for the copy.
                cityList.clear();
                cityList.addAll((List<RegionIdBean>) Base64Utils.decodeBase64(cityListBase64));
            } else
                showToast("获取城市列表失败");
        }
    }

    private void getFixedCity() {
        // Always adds exactly one entry, holding empty strings when no region has been saved yet.
        RegionIdBean regionIdBean = new RegionIdBean();
        regionIdBean.regionName = (String) SPUtils.get(this, "regionName", "");
        regionIdBean.regionId = (String) SPUtils.get(this, "regionId", "");
        fixCityList.add(regionIdBean);
    }

    private List<RegionIdBean> cityList = new ArrayList<>();
    private List<RegionIdBean> fixCityList = new ArrayList<>();
    private List<RegionIdBean> recentCityList = new ArrayList<>();

    private void getRecentCity() {
        if ((List<RegionIdBean>) Base64Utils.decodeBase64((String) SPUtils.get(this, "recentCity", "")) != null) {
            recentCityList.addAll((List<RegionIdBean>) Base64Utils.decodeBase64((String) SPUtils.get(this, "recentCity", "")));
        }
    }

    private void saveToRecentCity(String regionId, String regionName) {
        RegionIdBean region = new RegionIdBean();
        region.regionId = regionId;
        region.regionName = regionName;
        boolean has = false;
        // Works on a list freshly decoded from preferences, held in a local variable that hides
        // the field, so the list already given to the adapter is not changed here.
        String recentCity = (String) SPUtils.get(this, "recentCity", "");
        List<RegionIdBean> recentCityList = (List<RegionIdBean>) Base64Utils.decodeBase64(recentCity);
        if (recentCityList == null) {
            recentCityList = new ArrayList<>();
        }
        // Duplicates are detected by regionId only. Example: with stored ids [1, 2], saving 2
        // finds a match and writes nothing, while saving 3 gives [1, 2, 3], which is re-encoded
        // and stored.
        for (int i = 0; i < recentCityList.size(); i++) {
            if (recentCityList.get(i).regionId.equals(regionId)) {
                has = true;
                break;
            }
        }
        if (!has) {
            recentCityList.add(region);
            String recentCityBase64 = Base64Utils.encodeBase64(recentCityList);
            SPUtils.put(this, "recentCity", recentCityBase64);
        }
    }


    private ChooseCityWithLetterAdapter chooseCityAdapter;

    private void setupCityList() {
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();
        // characterParser must be assigned before this call because filledData uses it; the items
        // are sorted before the adapter sees them.
        cityListBean = filledData(getSPData());
        Collections.sort(cityListBean, pinyinComparator);
        chooseCityAdapter = new ChooseCityWithLetterAdapter(cityListBean, fixCityList, recentCityList, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(chooseCityAdapter);
    }

    private List<RegionIdBean> getSPData() {
        return cityList;
    }


    private CharacterParser characterParser;
    private PinyinComparator pinyinComparator;
    private List<CityListBean1> cityListBean;

    private List<CityListBean1> filledData(List<RegionIdBean> data) {
        List<CityListBean1> mCityList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            CityListBean1 cityListBean = new CityListBean1();
            cityListBean.setRegionIdBean(data.get(i));
            //汉字转换成拼音
            String sortString = characterParser.getSelling(data.get(i).getRegionName()).substring(0, 1).toUpperCase();
            if (sortString.matches("[A-Z]")) {
                cityListBean.setSortLetters(sortString.toUpperCase());
            } else {
                cityListBean.setSortLetters("#");
            }
            mCityList.add(cityListBean);
        }
        return mCityList;
    }

    private void filterData(String filterStr) {
        List<CityListBean1> filteredList = new ArrayList<>();
        if (TextUtils.isEmpty(filterStr)) {
            filteredList = cityListBean;
        } else {
            filteredList.clear();
            for (CityListBean1 city : cityListBean) {
                String name = city.getRegionIdBean().getRegionName();
                // A city matches when its name contains the query, ignoring case, or when its
                // pinyin spelling starts with it. Example: the query "bei" keeps a city whose
                // getSelling result is "beijing", even though "bei" is not in its name.
                if (name.toUpperCase().indexOf(filterStr.toString().toUpperCase()) != -1 || characterParser.getSelling(name).toUpperCase().startsWith(filterStr.toString().toUpperCase())) {
                    filteredList.add(city);
                }
            }
        }
        // Re-sorting keeps the letter sections in order before the adapter's data is replaced.
        Collections.sort(filteredList, pinyinComparator);
        chooseCityAdapter.updateListView(filteredList);
    }
}
