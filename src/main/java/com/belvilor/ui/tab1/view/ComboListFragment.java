/*
 * Shows a paged list of combo items (list type 2) fetched through the REST client and filtered by
 * two drop-down menus, one for category and one for sort order. initView reads the catId and
 * keyword arguments and the stored region and user ids, then builds the adapter and the menus.
 * Picking a menu row changes classifyTab or sortTab and reloads from page 1. loadComboList and
 * loadMoreComboList share PAGE_INDEX and PERPAGE and pass results to setupComboList, which
 * replaces or appends the adapter's items and decides whether the footer offers another page.
 */
package com.belvilor.ui.tab1.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import butterknife.Bind;

import com.belvilor.R;
import com.belvilor.base.BaseFragment;
import com.belvilor.bean.ComboListBean;
import com.belvilor.rest.RestClient;
import com.belvilor.rest.resp.ComboResp;
import com.belvilor.ui.common.view.DropDownMenu.DropDownMenu;
import com.belvilor.ui.common.view.DropDownMenu.OnMenuSelectedListener;
import com.belvilor.ui.common.view.MyLoadMoreListView;
import com.belvilor.ui.tab1.view.adapter.ComboListAdapter;
import com.belvilor.utils.SPUtils;
import com.mcxiaoke.next.ui.endless.EndlessListView;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class ComboListFragment extends BaseFragment {
    /**
     * Default titles of the two menus, in the same order as the item arrays given to the menu in
     * initDropDown.
     */
    private String[] headers = { "全部分类", "默认排序" };
    /**
     * Category menu rows; the row index, not the label, decides which classifyTab id onSelected
     * sends to the server.
     */
    private  String[] classifies = {  "全部分类",
            "婚礼策划",
            "婚礼摄影",
            "婚礼礼服",
            "婚车租赁",
            "化妆师",
            "主持人",
            "摄影师",
            "摄像师",
            "结婚酒店",
            "海外旅拍",
            "婚礼礼服",
            "婚庆用品",
            "鞋包装饰",
            "家居礼品",
            "内衣家坊",
            "食品" };
    /**
     * Rows 1 to 4 map to sortTab "1" to "4"; row 0 sends the default "1", as row 1 does.
     */
    private  String[] sorts = { "默认排序", "价格最高",
            "价格最低", "喜欢最多",
            "最新发布" };

    /**
     * Sort code sent with every request; it stays "1" until a sort row is picked.
     */
    private String sortTab = "1";
    private String classifyTab;/*列表分类*/
    private final int listType = 2;/*列表类型   2.套餐*/

    @Bind(R.id.combo_list)
    MyLoadMoreListView comboList;
    private ComboListAdapter comboListAdapter;
    @Bind(R.id.menu)
    DropDownMenu dropDownMenu;

    private String regionId;/*地区*/
    private String userId;

    /**
     * Search keyword sent with every request; it stays empty unless a non-empty keyword argument
     * is passed.
     */
    private String keyword = "";

    public ComboListFragment() {

    }


    /**
     * The empty Bundle keeps getArguments() non-null in initView even when no other arguments are
     * set; ListActivity's pager adapter replaces it with one holding catId, catName and keyword.
     */
    public static ComboListFragment newInstance() {
        ComboListFragment comboListFragment = new ComboListFragment();
        Bundle args = new Bundle();
        comboListFragment.setArguments(args);
        return comboListFragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_list_combo;
    }

    @Override
    protected void initView() {
        if(!isEmpty(getArguments().getString("catId"))){
            classifyTab = getArguments().getString("catId");
        }
        if(!isEmpty(getArguments().getString("keyword"))){
            keyword = getArguments().getString("keyword");
        }
        // Whatever the check above did, classifyTab ends up as the raw catId argument, which is
        // null when the bundle has no catId.
        classifyTab = getArguments().getString("catId");
        // Both ids fall back to an empty string when nothing is stored under the key.
        regionId = (String)SPUtils.get(getContext(), "regionId", "");
        userId = (String)SPUtils.get(getContext(),"userId","");
        // The adapter has to exist before the menus can start a load, because every response path
        // writes into it.
        initList();
        initDropDown();
    }

    private void initList(){
        comboListAdapter = new ComboListAdapter(getContext());
        comboList.setAdapter(comboListAdapter);
    }

    @Override
    public void getDatas() {
        // The request is only enqueued here, so the refresh indicator is closed right away rather
        // than when the response arrives.
        loadComboList();
        pullToRefreshView.refreshComplete();
    }

    /**
     * A page shorter than PERPAGE is treated as the last one. With PERPAGE 15, a page of 9 shows
     * the no-more-data footer and removes the footer listener. A full page of 15 shows a
     * click-to-load footer that calls loadMoreComboList. The list must not be null.
     */
    public void setupComboList(final List<ComboListBean> comboListBean, boolean isLoadMore) {
    	if (comboListBean.size() < PERPAGE) {
    		comboList.showFooterText(R.string.no_more_data);
            comboList.setRefreshMode(EndlessListView.RefreshMode.AUTO);
            comboList.setOnFooterRefreshListener(null);
    	} else {
    		comboList.setRefreshMode(EndlessListView.RefreshMode.CLICK);
    		comboList.showFooterText("加载更多");
            comboList.setOnFooterRefreshListener(new EndlessListView.OnFooterRefreshListener() {

        		@Override
        		public void onFooterRefresh(EndlessListView listView) {
        			loadMoreComboList();
        		}

        		@Override
        		public void onFooterIdle(EndlessListView listView) {
        		}
        	});
    	}
        // Load-more pages are appended; a fresh load replaces everything shown.
        if (isLoadMore) {
        	comboListAdapter.addItems(comboListBean);
        } else {
        	comboListAdapter.setItems(comboListBean);
        }
    }

    /**
     * Body of the latest response from either request, overwritten by each callback.
     */
    private ComboResp comboResp;
    /**
     * 1-based page counter shared by both loaders. A fresh load resets it to 1 and each load-more
     * raises it before sending, so the first load-more asks for page 2.
     */
    private int PAGE_INDEX = 1;
    private int PERPAGE = 15;

    /**
     * Fetches page 1 with the current filters. A null body shows a toast and leaves the list as it
     * was. A body that is not ok empties the adapter without changing the footer.
     */
    private void loadComboList(){
    	PAGE_INDEX = 1;
        RestClient.getClient().getComboList(regionId, userId, listType, keyword, classifyTab, sortTab, PAGE_INDEX, PERPAGE).enqueue(new Callback<ComboResp>() {
            @Override
            public void onResponse(Response<ComboResp> response, Retrofit retrofit) {
                comboResp = response.body();
                if (comboResp == null) {
                    showToast("网络连接失败");
                } else if (comboResp.isOk()) {
                    setupComboList(comboResp.comboList, false);
                } else {
                	comboListAdapter.setItems(new ArrayList<ComboListBean>());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                showToast("网络连接失败");
            }
        });
    }

    private void loadMoreComboList(){
    	// PAGE_INDEX is raised before the call is sent, so it stays raised even when the body is
    	// null or the call fails.
    	RestClient.getClient().getComboList(regionId, userId, listType, keyword, classifyTab, sortTab, ++PAGE_INDEX, PERPAGE).enqueue(new Callback<ComboResp>() {
            @Override
            public void onResponse(Response<ComboResp> response, Retrofit retrofit) {
                comboResp = response.body();
                if (comboResp == null) {
                    showToast("网络连接失败");
                } else if (comboResp.isOk()) {
                    setupComboList(comboResp.comboList, true);
                } else {
                	// An empty list appends nothing. Because it is shorter than PERPAGE, it
                	// switches the footer to no-more-data and removes the footer listener.
                	setupComboList(new ArrayList<ComboListBean>(), true);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                showToast("网络连接失败");
            }
        });
    }

    private void initDropDown(){
        // The order here sets the column index: classifies is column 0 and sorts is column 1.
        List<String[]> item = new ArrayList<String[]>();
        item.add(classifies);
        item.add(sorts);
        dropDownMenu.setmMenuCount(2);
        dropDownMenu.setmShowCount(6);
        dropDownMenu.setShowCheck(true);
        dropDownMenu.setmMenuTitleTextSize(12);
        dropDownMenu.setmMenuTitleTextColor(Color.LTGRAY);
        dropDownMenu.setmMenuBackColor(Color.WHITE);
        dropDownMenu.setmMenuPressedBackColor(Color.LTGRAY);
        dropDownMenu.setmCheckIcon(R.drawable.ico_make);
        dropDownMenu.setDefaultMenuTitle(headers);
        dropDownMenu.setmMenuItems(item);
        // Each handled row sets one filter and reloads from page 1, keeping the other menu's
        // current value.
        dropDownMenu.setMenuSelectedListener(new OnMenuSelectedListener() {
            @Override
            public void onSelected(View listview, int rowIndex, int columnIndex) {
                // columnIndex selects the menu (0 category, 1 sort) and rowIndex the row within
                // it.
                if(columnIndex == 1){
                    switch (rowIndex){
                        case 0:
                        case 1:
                            sortTab = "1";
                            loadComboList();
                            break;
                        case 2:
                            sortTab = "2";
                            loadComboList();
                            break;
                        case 3:
                            sortTab = "3";
                            loadComboList();
                            break;
                        case 4:
                            sortTab = "4";
                            loadComboList();
                            break;
                    }
                }
                if(columnIndex == 0){
                    // Row 0 clears the category. Rows 1 to 4 send ids 3 to 6, row 5 jumps to 10,
                    // and rows 6 to 16 continue from 11 to 21, so row 8 sends "13". The 17 cases
                    // cover every row of classifies.
                    switch (rowIndex){
                        case 0:
                            classifyTab = "";
                            loadComboList();
                            break;
                        case 1:
                            classifyTab = "3";
                            loadComboList();
                            break;
                        case 2:
                            classifyTab = "4";
                            loadComboList();
                            break;
                        case 3:
                            classifyTab = "5";
                            loadComboList();
                            break;
                        case 4:
                            classifyTab = "6";
                            loadComboList();
                            break;
                        case 5:
                            classifyTab = "10";
                            loadComboList();
                            break;
                        case 6:
                            classifyTab = "11";
                            loadComboList();
                            break;
                        case 7:
                            classifyTab = "12";
                            loadComboList();
                            break;
                        case 8:
                            classifyTab = "13";
                            loadComboList();
                            break;
                        case 9:
                            classifyTab = "14";
                            loadComboList();
                            break;
                        case 10:
                            classifyTab = "15";
                            loadComboList();
                            break;
                        case 11:
                            classifyTab = "16";
                            loadComboList();
                            break;
                        case 12:
                            classifyTab = "17";
                            loadComboList();
                            break;
                        case 13:
                            classifyTab = "18";
                            loadComboList();
                            break;
                        case 14:
                            classifyTab = "19";
                            loadComboList();
                            break;
                        case 15:
                            classifyTab = "20";
                            loadComboList();
                            break;
                        case 16:
                            classifyTab = "21";
                            loadComboList();
                            break;
                    }
                }
            }
        });
    }
}
