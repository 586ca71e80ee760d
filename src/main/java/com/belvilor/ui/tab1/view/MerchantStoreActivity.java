/*
 * Shows one merchant's store: a header with logo, name and introduction, and two swipeable tabs,
 * combos first and cases second, each a paged pull-to-refresh list. initView reads supplierId from
 * the intent and the stored userId, then initPager inflates both pages, initList attaches their
 * adapters and initPull installs refresh handlers that fire loadCombo and loadCase on their own
 * shortly after start. A refresh asks for page 1 and replaces the items, while a footer tap asks
 * for the next page and appends it. setupCombo and setupCaseList decide from the size of each
 * reply whether another page may exist. The title bar's right button collects the shop for the
 * signed-in user, or opens the login screen when no user is stored.
 */
package com.belvilor.ui.tab1.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belvilor.R;
import com.belvilor.base.BaseActivity;
import com.belvilor.base.BaseTitleBarActivity;
import com.belvilor.bean.CaseListBean;
import com.belvilor.bean.ComboListBean;
import com.belvilor.rest.RestClient;
import com.belvilor.rest.resp.CaseListResp;
import com.belvilor.rest.resp.CollectShopResp;
import com.belvilor.rest.resp.ComboResp;
import com.belvilor.rest.resp.MerchantIntroduceResp;
import com.belvilor.ui.common.activity.LoginActivity;
import com.belvilor.ui.common.adapter.MyPagerAdapter;
import com.belvilor.ui.common.view.MyLoadMoreListView;
import com.belvilor.ui.tab1.view.adapter.CaseListAdapter;
import com.belvilor.ui.tab1.view.adapter.ComboListAdapter;
import com.belvilor.utils.SPUtils;
import com.mcxiaoke.next.ui.endless.EndlessListView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class MerchantStoreActivity extends BaseTitleBarActivity {

    /**
     * These fields are package-private because the generated ViewBinder assigns them directly as
     * target.field.
     */
    @Bind(R.id.merchant_photo)
    SimpleDraweeView merchantPhoto;
    @Bind(R.id.merchant_name)
    TextView merchantName;
    @Bind(R.id.merchant_introduce)
    TextView merchantIntroduce;
    @Bind(R.id.merchant_tab)
    TabLayout merchantTab;
    @Bind(R.id.merchant_tab_root)
    ViewPager merchantTabRoot;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_merchant_stroe;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("商家详情");
        setRightButtonIcon(R.drawable.follow);
        // When the extra is missing, supplierId is null and setupMerchantInfo and loadCombo send
        // no request.
        supplierId = getIntent().getStringExtra("supplierId");
        // uid is read only once here and is reused by every header and list request, unlike the
        // click handler below, which reads the stored user again.
        uid = (String) SPUtils.get(this, "userId","");
        getRightButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored userId is read again on each click, so a login finished after this
                // screen opened is seen here and sent with the request.
                String userId = (String) SPUtils.get(MerchantStoreActivity.this, "userId", "");
                // With no stored user the click opens LoginActivity and nothing is collected. The
                // collect request is not sent again when the login screen returns.
                if(BaseActivity.isEmpty(userId)){
                    Intent intent = new Intent(MerchantStoreActivity.this, LoginActivity.class);
                    startActivity(intent);
                }else{
                    RestClient.getClient().collectShop(userId, supplierId).enqueue(new Callback<CollectShopResp>() {
                        @Override
                        public void onResponse(Response<CollectShopResp> response, Retrofit retrofit) {
                            CollectShopResp collectShopResp = response.body();
                            // A null body means the reply could not be read as a CollectShopResp,
                            // so both that case and a not-ok reply end in an error toast.
                            if(collectShopResp != null && collectShopResp.isOk()){
                                showToast(collectShopResp.info);
                            }else{
                                showToast(collectShopResp == null ? "网络连接出问题啦" : collectShopResp.getError());
                            }
                        }

                        @Override
                        public void onFailure(Throwable t) {
                            showToast("网络连接出问题啦");
                        }
                    });
                }
            }
        });
        // initPager needs the bound tab and pager views. The refreshes it schedules read
        // supplierId and uid, which must already be set above.
        initPager();
        setupMerchantInfo();
    }

    /**
     * Both pages are inflated without a parent and kept in these fields, so initList and initPull
     * can find their inner views.
     */
    View comboPager;
    View casePager;

    private void initPager() {
        LayoutInflater inflater = getLayoutInflater();
        casePager = inflater.inflate(R.layout.pager_case, null);
        comboPager = inflater.inflate(R.layout.pager_combo,null);
        viewList = new ArrayList<>();
        // The titles below follow the order of viewList, so index 0 is the combo page and index 1
        // is the case page.
        viewList.add(comboPager);
        viewList.add(casePager);
        title = new String[]{"套餐","案例"};
        MyPagerAdapter adapter = new MyPagerAdapter(viewList, title);
        merchantTabRoot.setAdapter(adapter);
        // Tabs are created from the adapter's pages, and a tap on a tab or a swipe of the pager
        // moves the other with it.
        merchantTab.setupWithViewPager(merchantTabRoot);
        // initList must run after both pages are inflated, because it looks up their lists.
        initList();
    }

    String[] title;

    MyLoadMoreListView pagerCaseList;
    MyLoadMoreListView pagerComboList;
    private CaseListAdapter caseListAdapter;
    private ComboListAdapter comboListAdapter;

    private void initList() {
        pagerCaseList = (MyLoadMoreListView) casePager.findViewById(R.id.pager_case_recycler);
        pagerComboList = (MyLoadMoreListView) comboPager.findViewById(R.id.pager_combo_recycler);
        caseListAdapter = new CaseListAdapter(this);
        comboListAdapter = new ComboListAdapter(this);
        pagerCaseList.setAdapter(caseListAdapter);
        pagerComboList.setAdapter(comboListAdapter);
        initPull();
    }

    List<View> viewList;

    private String supplierId;
    private String uid;
    PtrClassicFrameLayout pullToRefreshView;
    PtrClassicFrameLayout pullToRefreshViewCombo;

    private void initPull(){
        // Both pages use the same pullToRefreshView id, but each lookup searches only its own
        // page, so the two fields hold separate layouts.
        pullToRefreshView = (PtrClassicFrameLayout) casePager.findViewById(R.id.pullToRefreshView);
        pullToRefreshView.setLastUpdateTimeRelateObject(this);
        // This keeps a horizontal swipe between tabs from being read as a pull-down.
        pullToRefreshView.disableWhenHorizontalMove(true);
        pullToRefreshView.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only when the list content is at its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame,content,header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadCase();
            }
        });
        // autoRefresh opens the header and calls onRefreshBegin, so each tab loads its first page
        // 100 ms after setup, without the user pulling.
        pullToRefreshView.postDelayed(new Runnable() {
            @Override
            public void run() {
                pullToRefreshView.autoRefresh();
            }
        },100);

        pullToRefreshViewCombo = (PtrClassicFrameLayout) comboPager.findViewById(R.id.pullToRefreshView);
        pullToRefreshViewCombo.setLastUpdateTimeRelateObject(this);
        pullToRefreshViewCombo.disableWhenHorizontalMove(true);
        pullToRefreshViewCombo.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame,content,header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadCombo();
            }
        });
        pullToRefreshViewCombo.postDelayed(new Runnable() {
            @Override
            public void run() {
                pullToRefreshViewCombo.autoRefresh();
            }
        },100);
    }

    private void setupMerchantInfo() {
        // If either id is null, no request is sent and the header keeps its layout defaults.
        if(supplierId!=null&&uid!=null){
            RestClient.getClient().getMerchantIntroduce(supplierId, uid).enqueue(new Callback<MerchantIntroduceResp>() {
                @Override
                public void onResponse(Response<MerchantIntroduceResp> response, Retrofit retrofit) {
                    MerchantIntroduceResp merchantIntroduceResp = response.body();
                    if(merchantIntroduceResp != null && merchantIntroduceResp.isOk()){
                        // The logo, name and text all come from the nested merchantIntroduce
                        // object, and shopLogo is parsed into a Uri for the image view.
                        merchantPhoto.setImageURI(Uri.parse(merchantIntroduceResp.merchantIntroduce.shopLogo));
                        merchantName.setText(merchantIntroduceResp.merchantIntroduce.shopName);
                        merchantIntroduce.setText(merchantIntroduceResp.merchantIntroduce.shopInfo);
                    }else{
                        showToast(merchantIntroduceResp == null ? "加载商家信息失败" : merchantIntroduceResp.getError());
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    showToast("加载商家信息失败");
                }
            });
        }
    }

    public void setupCombo(List<ComboListBean> comboListBean, boolean isLoadMore) {
        // PERPAGE is kept as a String because it is sent as a request parameter, so it is parsed
        // here to compare with the reply. With 15: a reply of 15 items offers a clickable
        // load-more footer, while 9 items means no more data.
        int per_page = Integer.parseInt(PERPAGE);
        if(comboListBean.size()<per_page){
            pagerComboList.showFooterText(R.string.no_more_data);
            pagerComboList.setRefreshMode(EndlessListView.RefreshMode.AUTO);
            // Removing the listener stops footer taps from asking for more pages once a short page
            // has arrived.
            pagerComboList.setOnFooterRefreshListener(null);
        }else{
            pagerComboList.setRefreshMode(EndlessListView.RefreshMode.CLICK);
            pagerComboList.showFooterText("加载更多");
            pagerComboList.setOnFooterRefreshListener(new EndlessListView.OnFooterRefreshListener() {
                @Override
                public void onFooterRefresh(EndlessListView listView) {
                    loadMoreCombo();
                }

                @Override
                public void onFooterIdle(EndlessListView listView) {

                }
            });
        }
        // A load-more reply is added after the current items, and a refresh reply replaces them.
        if(isLoadMore){
            comboListAdapter.addItems(comboListBean);
        }else{
            comboListAdapter.setItems(comboListBean);
        }
    }

    public void setupCaseList(List<CaseListBean> caseListBean, boolean isLoadMore) {
        int per_page = Integer.parseInt(PERPAGE);
        if(caseListBean.size()<per_page){
            pagerCaseList.showFooterText(R.string.no_more_data);
            pagerCaseList.setRefreshMode(EndlessListView.RefreshMode.AUTO);
            pagerCaseList.setOnFooterRefreshListener(null);
        }else{
            pagerCaseList.setRefreshMode(EndlessListView.RefreshMode.CLICK);
            pagerCaseList.showFooterText("加载更多");
            pagerCaseList.setOnFooterRefreshListener(new EndlessListView.OnFooterRefreshListener() {
                @Override
                public void onFooterRefresh(EndlessListView listView) {
                    loadMoreCase();
                }

                @Override
                public void onFooterIdle(EndlessListView listView) {

                }
            });
        }
        if(isLoadMore){
            caseListAdapter.addItems(caseListBean);
        }else{
            caseListAdapter.setItems(caseListBean);
        }
    }

    /**
     * Each page counter is set back to 1 by its refresh and increased before each load-more
     * request, so the first footer tap after a refresh asks for page 2.
     */
    private int PAGE_INDEX_COMBO = 1;
    private int PAGE_INDEX_CASE = 1;
    private String PERPAGE = "15";

    /**
     * comboResp holds the last combo reply and is overwritten by every combo response, whether
     * from a refresh or a load-more.
     */
    private ComboResp comboResp;

    private void loadCombo(){
        PAGE_INDEX_COMBO = 1;
        String page_index = String.valueOf(PAGE_INDEX_COMBO);
        if(supplierId!=null&&uid!=null){
            RestClient.getClient().getMerchantStoreCombo(supplierId, uid, "1", page_index, PERPAGE).enqueue(new Callback<ComboResp>() {
                @Override
                public void onResponse(Response<ComboResp> response, Retrofit retrofit) {
                    comboResp = response.body();
                    if(comboResp == null){
                        showToast("获取数据失败");
                    }else if(comboResp.isOk()){
                        setupCombo(comboResp.comboList,false);
                    }else{
                        // An error reply on refresh sets the adapter's item count to 0 and shows
                        // the server's message.
                        comboListAdapter.setItemCount(0);
                        showToast(comboResp.getError());
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    showToast("获取数据失败");
                }
            });
        }
        // refreshComplete runs right after the request is queued, not in the callback, so the
        // header closes before the data arrives.
        pullToRefreshViewCombo.refreshComplete();
    }

    private void loadMoreCombo(){
        String page_index = String.valueOf(++PAGE_INDEX_COMBO);
        // Writes the requested page number to standard output.
        System.out.println("combo page index:"+page_index);
        RestClient.getClient().getMerchantStoreCombo(supplierId, uid, "1", page_index, PERPAGE).enqueue(new Callback<ComboResp>() {
            @Override
            public void onResponse(Response<ComboResp> response, Retrofit retrofit) {
                comboResp = response.body();
                if(comboResp == null){
                    showToast("获取数据失败");
                }else if(comboResp.isOk()){
                    setupCombo(comboResp.comboList,true);
                }else{
                    // A not-ok reply is handled as an empty page: size 0 is below 15, so the
                    // footer changes to no more data and its listener is removed, with no toast.
                    setupCombo(new ArrayList<ComboListBean>(),true);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                showToast("获取数据失败");
            }
        });
    }

    /**
     * caseListResp holds the last case reply and is overwritten by each case response.
     */
    private CaseListResp caseListResp;

    private void loadCase(){
        PAGE_INDEX_CASE = 1;
        String page_index = String.valueOf(PAGE_INDEX_CASE);
        RestClient.getClient().getMerchantStoreCase(supplierId, uid, "2", page_index, PERPAGE).enqueue(new Callback<CaseListResp>() {
            @Override
            public void onResponse(Response<CaseListResp> response, Retrofit retrofit) {
                caseListResp = response.body();
                if(caseListResp == null){
                    showToast("获取数据失败");
                }else if(caseListResp.isOk()){
                    setupCaseList(caseListResp.caseList,false);
                }else{
                    // As with combos, an error reply on refresh sets the case list's item count to
                    // 0 and shows the server's message.
                    caseListAdapter.setItemCount(0);
                    showToast(caseListResp.getError());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                showToast("获取数据失败");
            }
        });
        // The pull header is closed as soon as the request is queued, before any reply.
        pullToRefreshView.refreshComplete();
    }

    private void loadMoreCase(){
        // The counter is increased before the request is built, so this call asks for the page
        // after the last one requested.
        String page_index = String.valueOf(++PAGE_INDEX_CASE);
        RestClient.getClient().getMerchantStoreCase(supplierId, uid, "2", page_index, PERPAGE).enqueue(new Callback<CaseListResp>() {
            @Override
            public void onResponse(Response<CaseListResp> response, Retrofit retrofit) {
                caseListResp = response.body();
                if(caseListResp == null){
                    showToast("获取数据失败");
                }else if(caseListResp.isOk()){
                    setupCaseList(caseListResp.caseList,true);
                }else{
                    // An empty list marks the end of paging in setupCaseList, and unlike the combo
                    // list the server's error message is also shown.
                    setupCaseList(new ArrayList<CaseListBean>(),true);
                    showToast(caseListResp.getError());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                showToast("获取数据失败");
            }
        });
    }

}
