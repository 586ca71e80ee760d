/*
 * Base fragment with a top bar of city, search and mine buttons, which open ChooseCityActivity,
 * SearchActivity and MineActivity. The stored regionName preference is read at two points. When
 * choosing a city it is passed as an extra. On each resume, a non-empty name is shown on the city
 * button.
 */
package com.belvilor.base;

import android.content.Intent;
import android.widget.Button;
import android.widget.ImageButton;

import butterknife.Bind;
import butterknife.OnClick;

import com.belvilor.R;
import com.belvilor.ui.common.activity.SearchActivity;
import com.belvilor.ui.mine.MineActivity;
import com.belvilor.ui.tab1.view.ChooseCityActivity;
import com.belvilor.utils.SPUtils;

public abstract class BaseTitleBarFragment extends BaseFragment {
    @Bind(R.id.choose_city)
    protected Button chooseCity;
    @Bind(R.id.search)
    protected Button search;
    @Bind(R.id.mine)
    protected ImageButton mine;

    public static final int CHOOSE_CITY_REQUEST_CODE = 10;

    @OnClick(R.id.mine)
    public void onMineClick() {
        Intent i = new Intent(getActivity(), MineActivity.class);
        startActivity(i);
    }
    @OnClick(R.id.search)
    public void onSearchClick() {
        Intent i = new Intent(getActivity(), SearchActivity.class);
        startActivity(i);
    }
    @OnClick(R.id.choose_city)
    public void onChooseCityClick() {
        Intent i = new Intent(getActivity(), ChooseCityActivity.class);
        // Falls back to an empty string when no region is stored.
        String regionName = (String) SPUtils.get(getContext(), "regionName", "");
        i.putExtra("regionName", regionName);
        startActivity(i);
    }


    @Override
    protected void initView() {
    }

    @Override
    public void onResume() {
        super.onResume();
        String regionName = String.valueOf(SPUtils.get(getActivity(), "regionName", ""));
        if (!isEmpty(regionName)) {
            chooseCity.setText(regionName);
            // Runs only when a region name is stored; pullToRefreshView comes from the superclass.
            pullToRefreshView.refreshComplete();
        }
    }
}
