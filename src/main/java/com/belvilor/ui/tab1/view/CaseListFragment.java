/*
 * Lists cases page by page and lets the user filter by category and re-sort through a two-column
 * drop-down menu. initView takes an optional category id and keyword from the arguments and the
 * user and region ids from preferences, then installs the adapter and the menu. loadCaseList
 * requests page 1 and replaces the adapter's items, while loadMoreCaseList requests the next page
 * and appends it. Both pass the result to setupCaseList, which also decides whether the footer
 * offers another page. A menu selection changes classifyTab or sortTab and reloads from page 1.
 */
package com.belvilor.ui.tab1.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.belvilor.R;
import com.belvilor.base.BaseFragment;
import com.belvilor.bean.CaseListBean;
import com.belvilor.rest.RestClient;
import com.belvilor.rest.resp.CaseListResp;
import com.belvilor.ui.common.view.DropDownMenu.DropDownMenu;
import com.belvilor.ui.common.view.DropDownMenu.OnMenuSelectedListener;
import com.belvilor.ui.common.view.MyLoadMoreListView;
import com.belvilor.ui.tab1.view.adapter.CaseListAdapter;
import com.belvilor.utils.SPUtils;
import com.mcxiaoke.next.ui.endless.EndlessListView;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class CaseListFragment extends BaseFragment {
    @Bind(R.id.case_list)
    MyLoadMoreListView caseList;
    /**
     * Last response body from either loader; each callback overwrites it.
     */
    CaseListResp caseListResp;
    @Bind(R.id.menu)
    DropDownMenu dropDownMenu;

    private CaseListAdapter caseListAdapter;
    private String uid;
    private String regionId;
    private String keyword;
    /**
     * Category id sent with each list request. It stays null unless a "catId" argument or a menu
     * selection sets it, and row 0 of the menu sets it to the empty string.
     */
    private String classifyTab;
    /**
     * Initial titles of the two menu columns, category first.
     */
    private String[] headers = {"全部分类", "默认排序"};
    /**
     * The position in this array is the rowIndex handled in initDropDown, and each position maps
     * to a server category id there. "婚礼礼服" appears twice, at rows 3 and 11, and each copy maps to
     * a different id.
     */
    private String[] classifies = {"全部分类", "婚礼策划", "婚礼摄影", "婚礼礼服", "婚车租赁", "化妆师", "主持人", "摄影师",
            "摄像师", "结婚酒店", "海外旅拍", "婚礼礼服", "婚庆用品", "鞋包配饰", "家居礼品", "内衣家坊", "食品"};
    /**
     * Sort choices in the menu's second column; the row index picks sortTab in onSelected.
     */
    private String[] sorts = {"默认排序", "喜欢最多", "最新发布"};
    private String sortTab = "1";
    /**
     * Page number of the latest request. loadCaseList resets it to 1 and loadMoreCaseList
     * increments it before sending, so after one reload and two footer taps the last request sends
     * "3". It is not rolled back when a request fails.
     */
    private int PAGE_INDEX = 1;
    /**
     * Kept as a string because it is sent as a request parameter; setupCaseList parses it to 15 to
     * detect the last page.
     */
    private String PERPAGE = "15";
    /**
     * Fixed list type sent with every case list request.
     */
    private final String listType = "3";

    /**
     * Starts as the empty string, so requests carry an empty keyword unless the "keyword" argument
     * replaces it.
     */
    public CaseListFragment() {
        keyword = "";
    }

    public static CaseListFragment newInstance() {
        CaseListFragment fragment = new CaseListFragment();
        Bundle bundle = new Bundle();
        // An empty Bundle keeps getArguments() non-null in initView, which reads keys from it
        // without a null check.
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_list_case;
    }

    @Override
    protected void initView() {
        // Arguments override the defaults only when they are non-empty.
        if (!isEmpty(getArguments().getString("catId"))) {
            classifyTab = getArguments().getString("catId");
        }
        if (!isEmpty(getArguments().getString("keyword"))) {
            keyword = getArguments().getString("keyword");
        }
        uid = (String) SPUtils.get(getContext(), "userId", "");
        regionId = (String) SPUtils.get(getContext(), "regionId", "");
        // The adapter is created before the menu listener is installed, because any selection
        // starts a load whose callback writes to caseListAdapter.
        initList();
        initDropDown();
    }

    private void initList() {
        caseListAdapter = new CaseListAdapter(getContext());
        caseList.setAdapter(caseListAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds caseList and dropDownMenu inside the root view produced by the base fragment.
        ButterKnife.bind(this, rootView);
        return rootView;
    }


    @Override
    public void getDatas() {
        loadCaseList();
        // refreshComplete runs right after the request is queued, so the pull indicator closes
        // before the response is back.
        this.pullToRefreshView.refreshComplete();
    }

    /**
     * A page shorter than PERPAGE (15) is treated as the last page. For example, 15 items show the
     * "加载更多" footer, while 14 items show no_more_data and clear the footer listener.
     */
    public void setupCaseList(final List<CaseListBean> caseListBean, boolean isLoadMore) {
        int per_page = Integer.parseInt(PERPAGE);
        if (caseListBean.size() < per_page) {
            caseList.showFooterText(R.string.no_more_data);
            // With the listener removed, the footer no longer requests another page until a later
            // full page installs one again.
            caseList.setRefreshMode(EndlessListView.RefreshMode.AUTO);
            caseList.setOnFooterRefreshListener(null);
        } else {
            caseList.setRefreshMode(EndlessListView.RefreshMode.CLICK);
            caseList.showFooterText("加载更多");
            caseList.setOnFooterRefreshListener(new EndlessListView.OnFooterRefreshListener() {
                @Override
                public void onFooterRefresh(EndlessListView listView) {
                    loadMoreCaseList();
                }

                @Override
                public void onFooterIdle(EndlessListView listView) {
                }
            });
        }
        // A load-more page is appended to the items already shown; a first page replaces them.
        if (isLoadMore) {
            caseListAdapter.addItems(caseListBean);
        } else {
            caseListAdapter.setItems(caseListBean);
        }
    }

    private void loadCaseList() {
        // Resetting the page here makes the next footer tap request page 2, whatever filter was in
        // effect before.
        PAGE_INDEX = 1;
        String page_index = String.valueOf(PAGE_INDEX);
        RestClient.getClient().getCaseList(regionId, uid, listType, keyword, classifyTab, sortTab, page_index, PERPAGE).enqueue(new Callback<CaseListResp>() {
            @Override
            public void onResponse(Response<CaseListResp> response, Retrofit retrofit) {
                caseListResp = response.body();
                if (caseListResp == null) {
                    showToast("网络出问题啦");
                } else if (caseListResp.isOk()) {
                    setupCaseList(caseListResp.caseList, false);
                } else {
                    // A first page that is not ok empties the list directly without going through
                    // setupCaseList, so the footer keeps its previous text and listener.
                    caseListAdapter.setItems(new ArrayList<CaseListBean>());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                showToast("网络出问题啦");
            }
        });
    }

    private void loadMoreCaseList() {
        String page_index = String.valueOf(++PAGE_INDEX);
        RestClient.getClient().getCaseList(regionId, uid, listType, keyword, classifyTab, sortTab, page_index, PERPAGE).enqueue(new Callback<CaseListResp>() {
            @Override
            public void onResponse(Response<CaseListResp> response, Retrofit retrofit) {
                caseListResp = response.body();
                if (caseListResp == null) {
                    showToast("网络出问题啦");
                } else if (caseListResp.isOk()) {
                    setupCaseList(caseListResp.caseList, true);
                } else {
                    // An extra page that is not ok is passed on as an empty list, which is shorter
                    // than PERPAGE and so ends paging with no_more_data.
                    setupCaseList(new ArrayList<CaseListBean>(), true);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                showToast("网络出问题啦");
            }
        });
    }

    private void initDropDown() {

        // The order of this list fixes the columns: classifies is column 0 and sorts is column 1,
        // as onSelected expects.
        List<String[]> items = new ArrayList<>();
        items.add(classifies);
        items.add(sorts);

        // Two columns, matching the two arrays in items and the two headers.
        dropDownMenu.setmMenuCount(2);
        dropDownMenu.setmShowCount(6);
        dropDownMenu.setShowCheck(true);
        dropDownMenu.setmMenuTitleTextSize(12);
        dropDownMenu.setmMenuTitleTextColor(Color.LTGRAY);
        dropDownMenu.setmMenuBackColor(Color.WHITE);
        dropDownMenu.setmMenuPressedBackColor(Color.LTGRAY);
        dropDownMenu.setmCheckIcon(R.drawable.ico_make);
        dropDownMenu.setDefaultMenuTitle(headers);
        dropDownMenu.setmMenuItems(items);
        // Each handled selection changes one filter, keeps the other and reloads from page 1; a
        // row index outside the cases below changes nothing.
        dropDownMenu.setMenuSelectedListener(new OnMenuSelectedListener() {
            @Override
            public void onSelected(View listview, int rowIndex, int columnIndex) {
                // Sort column: row 0 ("默认排序") sends the default sort "1", as row 1 does.
                if (columnIndex == 1) {
                    switch (rowIndex) {
                        case 0:
                        case 1:
                            sortTab = "1";
                            loadCaseList();
                            break;
                        case 2:
                            sortTab = "2";
                            loadCaseList();
                            break;
                    }
                }
                if (columnIndex == 0) {
                    // Row 0 sends the empty string, not null, as the category. The ids are not the
                    // row numbers: row 1 sends "3", and row 5 ("化妆师") sends "10" because the ids
                    // jump from 6 to 10 between rows 4 and 5.
                    switch (rowIndex) {
                        case 0:
                            classifyTab = "";
                            loadCaseList();
                            break;
                        case 1:
                            classifyTab = "3";
                            loadCaseList();
                            break;
                        case 2:
                            classifyTab = "4";
                            loadCaseList();
                            break;
                        case 3:
                            classifyTab = "5";
                            loadCaseList();
                            break;
                        case 4:
                            classifyTab = "6";
                            loadCaseList();
                            break;
                        case 5:
                            classifyTab = "10";
                            loadCaseList();
                            break;
                        case 6:
                            classifyTab = "11";
                            loadCaseList();
                            break;
                        case 7:
                            classifyTab = "12";
                            loadCaseList();
                            break;
                        case 8:
                            classifyTab = "13";
                            loadCaseList();
                            break;
                        case 9:
                            classifyTab = "14";
                            loadCaseList();
                            break;
                        case 10:
                            classifyTab = "15";
                            loadCaseList();
                            break;
                        case 11:
                            classifyTab = "16";
                            loadCaseList();
                            break;
                        case 12:
                            classifyTab = "17";
                            loadCaseList();
                            break;
                        case 13:
                            classifyTab = "18";
                            loadCaseList();
                            break;
                        case 14:
                            classifyTab = "19";
                            loadCaseList();
                            break;
                        case 15:
                            classifyTab = "20";
                            loadCaseList();
                            break;
                        case 16:
                            classifyTab = "21";
                            loadCaseList();
                            break;
                    }
                }
            }
        });
    }
}
