/*
 * Lists merchants in pages, filtered by region, user, an optional keyword and a category, and
 * ordered by a chosen sort. initView reads the category id, name and keyword from the arguments
 * and the region and user ids from stored preferences, then builds the adapter and the two-column
 * drop-down menu. loadMerchantList resets to page 1 and replaces the adapter's items;
 * loadMoreMerchantList asks for the next page and appends. setupMerchantList uses the page size to
 * decide whether the footer offers more, and each menu pick changes classifyTab or sortTab, then
 * reloads from page 1.
 */
package com.belvilor.ui.tab1.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import butterknife.Bind;

import com.belvilor.R;
import com.belvilor.base.BaseFragment;
import com.belvilor.bean.MerchantListBean;
import com.belvilor.rest.RestClient;
import com.belvilor.rest.resp.MerchantListResp;
import com.belvilor.ui.common.view.DropDownMenu.DropDownMenu;
import com.belvilor.ui.common.view.DropDownMenu.OnMenuSelectedListener;
import com.belvilor.ui.common.view.MyLoadMoreListView;
import com.belvilor.ui.tab1.view.adapter.MerchantListAdapter;
import com.belvilor.utils.SPUtils;
import com.mcxiaoke.next.ui.endless.EndlessListView;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class MerchantListFragment extends BaseFragment {
    /**
     * Created in initList with the category name; every reply writes into it, so initList must run
     * before any request.
     */
    MerchantListAdapter merchantListAdapter;
    /**
     * Holds the latest reply body from either the first-page or the next-page callback.
     */
    MerchantListResp merchantListResp;

    @Bind(R.id.merchant_list)
    MyLoadMoreListView merchantList;
    @Bind(R.id.menu)
    DropDownMenu dropDownMenu;

    public static final String TAG = "MerchantListFragment";
    /**
     * The bundle is empty, so initView keeps its field defaults unless a caller adds catId,
     * catName or keyword to the arguments.
     */
    public static MerchantListFragment newInstance() {
        MerchantListFragment fragment = new MerchantListFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_list_merchan;
    }

    @Override
    protected void initView() {
        //获取参数
        if (!(isEmpty(getArguments().getString("catId")))) {
            this.classifyTab = getArguments().getString("catId");
        }
        if (!(isEmpty(getArguments().getString("catName")))) {
            this.classifyName = getArguments().getString("catName");
        }
        if (!(isEmpty(getArguments().getString("keyword")))) {
            this.keyword = getArguments().getString("keyword");
        }
        // Both ids are read once here, so a login made after the fragment opens is not sent with
        // later requests.
        regionId = (String) SPUtils.get(getContext(), "regionId", "");
        userId = (String) SPUtils.get(getContext(), "userId", "");
        initList();
        initDropDown();
    }

    /**
     * Always reloads from page 1; refreshComplete runs as soon as the request is queued, not when
     * its reply arrives.
     */
    @Override
    public void getDatas() {
        loadMerchantList();
        pullToRefreshView.refreshComplete();
    }

    private void initList() {
        merchantListAdapter = new MerchantListAdapter(getContext(),this.classifyName);
        merchantList.setAdapter(merchantListAdapter);
    }

    /**
     * With PERPAGE of 15, a page of 15 items keeps a tap-to-load footer that calls
     * loadMoreMerchantList, while 14 or fewer shows the no-more text and removes the listener,
     * which ends paging. isLoadMore then picks append or replace on the adapter.
     */
    private void setupMerchantList(List<MerchantListBean> merchantListBean, boolean isLoadMore) {
        int per_page = Integer.parseInt(PERPAGE);
        if (merchantListBean.size() < per_page) {
            merchantList.showFooterText(R.string.no_more_data);
            merchantList.setRefreshMode(EndlessListView.RefreshMode.AUTO);
            merchantList.setOnFooterRefreshListener(null);
        } else {
            merchantList.setRefreshMode(EndlessListView.RefreshMode.CLICK);
            merchantList.showFooterText("加载更多");
            merchantList.setOnFooterRefreshListener(new EndlessListView.OnFooterRefreshListener() {
                @Override
                public void onFooterRefresh(EndlessListView listView) {
                    loadMoreMerchantList();
                }

                @Override
                public void onFooterIdle(EndlessListView listView) {

                }
            });
        }
        if (isLoadMore) {
            merchantListAdapter.addItems(merchantListBean);
        } else {
            merchantListAdapter.setItems(merchantListBean);
        }
    }

    /**
     * Starting titles of the two menu columns, category first and sort second.
     */
    private String[] headers = {"全部分类", "默认排序"};
    /**
     * Category rows; the listener maps each row index to a server category code, with row 0
     * meaning all categories.
     */
    private String[] classifies = {"全部分类", "婚礼策划", "婚礼摄影", "婚礼礼服", "婚车租赁", "化妆师", "主持人", "摄影师", "摄像师", "结婚酒店", "海外旅拍", "婚礼礼服", "婚庆用品", "鞋包装饰", "家居礼品", "内衣家坊", "食品"};

    /**
     * Sort rows, indexed by rowIndex in the listener.
     */
    private String[] sorts = {"默认排序", "喜欢最多", "作品最多"};

    private String regionId, userId;
    /**
     * classifyTab is the category code sent to the server, empty for all categories; classifyName
     * goes only to the adapter.
     */
    private String classifyTab = "", classifyName;
    /**
     * Sort code sent with each request; the menu sets it to "1" or "2".
     */
    private String sortTab = "1";
    /**
     * List type sent with every request, fixed at "1".
     */
    private final String listTyep = "1";
    private String keyword = "";

    /**
     * Page last requested: reset to 1 by loadMerchantList and raised before each next-page
     * request.
     */
    private int PAGE_INDEX = 1;
    /**
     * Sent as a string and parsed to an int in setupMerchantList, so it must stay a numeric string
     * or parseInt throws.
     */
    private String PERPAGE = "15";

    private void loadMerchantList(){
        PAGE_INDEX = 1;
        String page_index = String.valueOf(PAGE_INDEX);
        // The filter fields are read when the call is made, so a menu change just before it is
        // included.
        RestClient.getClient().getMerchantList(regionId, userId, listTyep, keyword, classifyTab, sortTab, page_index, PERPAGE).enqueue(new Callback<MerchantListResp>() {
            @Override
            public void onResponse(Response<MerchantListResp> response, Retrofit retrofit) {
                merchantListResp = response.body();
                // A null body shows the error toast and leaves the list as it was; a reply that is
                // not ok clears the list but leaves the footer as the last page set it.
                if (merchantListResp == null) {
                    showToast("网络连接错误");
                } else if (merchantListResp.isOk()) {
                    setupMerchantList(merchantListResp.merchantList, false);
                } else {
                    // 没有商品
                    merchantListAdapter.setItems(new ArrayList<MerchantListBean>());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                showToast("网络连接错误");
            }
        });
    }

    private void loadMoreMerchantList(){
        // Pre-increment, so the first call after a reload asks for page 2, the next for page 3.
        String page_index = String.valueOf(++PAGE_INDEX);
        RestClient.getClient().getMerchantList(regionId, userId, listTyep, keyword, classifyTab, sortTab, page_index, PERPAGE).enqueue(new Callback<MerchantListResp>() {
            @Override
            public void onResponse(Response<MerchantListResp> response, Retrofit retrofit) {
                merchantListResp = response.body();
                if (merchantListResp == null) {
                    showToast("网络连接错误");
                } else if (merchantListResp.isOk()) {
                    setupMerchantList(merchantListResp.merchantList, true);
                } else {
                    // A reply that is not ok counts as an empty page: nothing is appended and, as
                    // 0 is below the page size, the footer switches to no-more.
                    setupMerchantList(new ArrayList<MerchantListBean>(), true);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                showToast("网络连接错误");
            }
        });
    }

    /**
     * The order in items, categories at index 0 and sorts at index 1, must match headers and the
     * columnIndex checks in the listener.
     */
    private void initDropDown() {
        List<String[]> items = new ArrayList<>();
        items.add(classifies);
        items.add(sorts);
        dropDownMenu.setmMenuCount(2);
        dropDownMenu.setmShowCount(6);
        dropDownMenu.setShowCheck(true);
        dropDownMenu.setmMenuTitleTextSize(12);
        dropDownMenu.setmMenuTitleTextColor(Color.LTGRAY);
        dropDownMenu.setmMenuBackColor(Color.WHITE);
        dropDownMenu.setmMenuPressedBackColor(Color.LTGRAY);
        dropDownMenu.setmCheckIcon(R.drawable.ico_make);
        dropDownMenu.setDefaultMenuTitle(headers);
        dropDownMenu.setmMenuListTextColor(Color.RED);
        dropDownMenu.setmMenuItems(items);
        dropDownMenu.setMenuSelectedListener(new OnMenuSelectedListener() {
            @Override
            public void onSelected(View listview, int rowIndex, int columnIndex) {
                // rowIndex 1 gives sort code "1" and 2 gives "2"; row 0 falls to default, so it
                // neither changes sortTab nor reloads.
                if (columnIndex == 1) {
                    switch (rowIndex) {
                        case 1:
                            sortTab = "1";
                            loadMerchantList();
                            break;
                        case 2:
                            sortTab = "2";
                            loadMerchantList();
                            break;
                        default:
                            break;
                    }
                }
                // Row 0 clears the code for all categories; rows 1 to 16 map to fixed codes that
                // are not contiguous, e.g. row 4 gives "6" and row 5 gives "10". Each case reloads
                // from page 1, and any other index does nothing.
                if (columnIndex == 0) {
                    switch (rowIndex) {
                        case 0:
                            classifyTab = "";
                            loadMerchantList();
                            break;
                        case 1:
                            classifyTab = "3";
                            loadMerchantList();
                            break;
                        case 2:
                            classifyTab = "4";
                            loadMerchantList();
                            break;
                        case 3:
                            classifyTab = "5";
                            loadMerchantList();
                            break;
                        case 4:
                            classifyTab = "6";
                            loadMerchantList();
                            break;
                        case 5:
                            classifyTab = "10";
                            loadMerchantList();
                            break;
                        case 6:
                            classifyTab = "11";
                            loadMerchantList();
                            break;
                        case 7:
                            classifyTab = "12";
                            loadMerchantList();
                            break;
                        case 8:
                            classifyTab = "13";
                            loadMerchantList();
                            break;
                        case 9:
                            classifyTab = "14";
                            loadMerchantList();
                            break;
                        case 10:
                            classifyTab = "15";
                            loadMerchantList();
                            break;
                        case 11:
                            classifyTab = "16";
                            loadMerchantList();
                            break;
                        case 12:
                            classifyTab = "17";
                            loadMerchantList();
                            break;
                        case 13:
                            classifyTab = "18";
                            loadMerchantList();
                            break;
                        case 14:
                            classifyTab = "19";
                            loadMerchantList();
                            break;
                        case 15:
                            classifyTab = "20";
                            loadMerchantList();
                            break;
                        case 16:
                            classifyTab = "21";
                            loadMerchantList();
                            break;
                        default:
                            break;
                    }
                }
            }
        });

    }
}
