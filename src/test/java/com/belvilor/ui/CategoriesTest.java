/*
 * Checks the first tab and ListActivity's three lists against the seeded data of the local
 * ApiServer. Each test opens a screen and waits on visible texts or on ListView.getCount, which
 * also counts header and footer views. List menus are driven through pick, which taps a menu title
 * and then a row of the popup that Robolectric recorded last. Paging is driven by selecting a row
 * near the end and tapping the footer. Error cases set endpoints failing or held on the shared
 * server and reset them in finally.
 */
package com.belvilor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.belvilor.R;
import com.belvilor.TestSupport;
import com.belvilor.rest.ApiInterface;
import com.belvilor.server.ApiServer;
import com.belvilor.ui.common.activity.AdWebActivity;
import com.belvilor.ui.common.activity.MainActivity;
import com.belvilor.ui.tab1.view.ListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The tab's categories, tags and ads; ListActivity's merchant, combo and case lists, their menus and paging. */
@RunWith(RobolectricTestRunner.class)
public class CategoriesTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aCategoryOpensItsMerchantsCombosAndCases() throws Exception {
        TestSupport.signIn();
        MainActivity main = TestSupport.open(MainActivity.class, new Intent());
        // Switches to the first tab, whose fragment is found by the tag tab1. The wait below lasts
        // until its content has been filled in from the server.
        main.findViewById(R.id.rb_tab1).performClick();
        FragmentManager fragments = main.getSupportFragmentManager();
        assertTrue(TestSupport.waitFor(() -> fragments.findFragmentByTag("tab1") != null
                && TestSupport.texts(fragments.findFragmentByTag("tab1").getView()).contains("森系婚礼"), 15000));
        View tab = fragments.findFragmentByTag("tab1").getView();
        String shown = TestSupport.texts(tab);
        // The category names are checked as newline-joined runs, so adjacent names must appear in
        // this order.
        assertTrue(shown, shown.contains("婚礼策划\n婚礼摄影\n") && shown.contains("婚庆用品\n") && shown.contains("食品\n") && shown.contains("草坪婚礼\n"));
        tab.findViewById(R.id.ad1).performClick();
        // getNextStartedActivity removes the intent from the queue, so each later check sees only
        // the next click's intent.
        Intent ad = shadowOf(main).getNextStartedActivity();
        assertEquals(AdWebActivity.class.getName(), ad.getComponent().getClassName());
        assertEquals("花嫁婚礼策划", ad.getStringExtra("title"));
        assertTrue(ad.getStringExtra("url").endsWith("/web/supplier/1"));
        ((ViewGroup) tab.findViewById(R.id.hot_tip)).getChildAt(3).performClick();
        assertEquals("草坪婚礼", shadowOf(main).getNextStartedActivity().getStringExtra("keyword"));

        ((RecyclerView) tab.findViewById(R.id.wedding_service)).getChildAt(0).performClick();
        Intent category = shadowOf(main).getNextStartedActivity();
        assertEquals("3", category.getStringExtra("catId"));
        ListActivity lists = TestSupport.open(ListActivity.class, category);
        View merchants = lists.findViewById(R.id.merchant_list);
        assertTrue(TestSupport.waitFor(() -> TestSupport.texts(merchants).contains("喜鹊婚庆"), 15000));
        assertTrue(TestSupport.texts(merchants).contains("花嫁婚礼策划"));
        // A merchant from another category must be absent, which shows that the list is filtered
        // by category.
        assertFalse(TestSupport.texts(merchants).contains("西湖印象婚纱摄影"));
        lists.findViewById(R.id.list_rb_tab2).performClick();
        View combos = lists.findViewById(R.id.combo_list);
        assertTrue(TestSupport.waitFor(() -> TestSupport.texts(combos).contains("森系草坪婚礼套餐"), 15000));
        assertFalse(TestSupport.texts(combos).contains("韩式婚纱照套餐"));
        lists.findViewById(R.id.list_rb_tab3).performClick();
        View cases = lists.findViewById(R.id.case_list);
        assertTrue(TestSupport.waitFor(() -> TestSupport.texts(cases).contains("红妆十里中式婚礼"), 15000));
    }

    @Test
    public void comboListPagesByItsFooterSortsAndFilters() throws Exception {
        TestSupport.signIn();
        ListActivity lists = TestSupport.open(ListActivity.class, new Intent().putExtra("keyword", ""));
        lists.findViewById(R.id.list_rb_tab2).performClick();
        ListView combos = (ListView) lists.findViewById(R.id.combo_list);
        // The first page is in when the count reaches 16. After the footer is tapped it rises to
        // 20, and the footer then reads as the end of the data.
        assertTrue(TestSupport.waitFor(() -> combos.getCount() == 16, 15000));
        assertEquals("湖景婚宴20桌", first(combos));
        // Selecting a row near the end brings the footer on screen; footer() returns an empty
        // string until the last position is visible.
        combos.setSelection(14);
        assertTrue(TestSupport.waitFor(() -> footer(combos).equals("加载更多"), 5000));
        // Once the footer is visible it is the last child on screen, so clicking it asks for the
        // next page.
        combos.getChildAt(combos.getChildCount() - 1).performClick();
        assertTrue(TestSupport.waitFor(() -> combos.getCount() == 20, 15000));
        combos.setSelection(18);
        assertTrue(TestSupport.waitFor(() -> footer(combos).equals("没有更多数据了"), 5000));

        // The menu is looked up through the list's grandparent, so it is this list's own menu and
        // not another tab's view with the same id.
        View menu = ((View) combos.getParent().getParent()).findViewById(R.id.menu);
        // In this class, title 1 of a menu is the sort menu and title 0 is the category menu.
        pick(menu, 1, "价格最低");
        // Changing the sort reloads from the first page, so the count falls back to 16.
        assertTrue(TestSupport.waitFor(() -> combos.getCount() == 16 && first(combos).equals("新娘全天跟妆"), 15000));
        pick(menu, 0, "婚车租赁");
        assertTrue(TestSupport.waitFor(() -> combos.getCount() == 2 && first(combos).equals("奔驰婚车6台套餐"), 15000));
    }

    @Test
    public void merchantAndCaseMenusSendTheirRowsCategoryAndSort() throws Exception {
        TestSupport.signIn();
        ListActivity lists = TestSupport.open(ListActivity.class, new Intent().putExtra("keyword", ""));
        ListView merchants = (ListView) lists.findViewById(R.id.merchant_list);
        assertTrue(TestSupport.waitFor(() -> merchants.getCount() == 16, 15000));
        View menu = ((View) merchants.getParent().getParent()).findViewById(R.id.menu);
        pick(menu, 0, "食品");
        assertTrue(TestSupport.waitFor(() -> merchants.getCount() == 2 && first(merchants).equals("甜蜜喜糖铺"), 15000));
        pick(menu, 0, "内衣家坊");
        assertTrue(TestSupport.waitFor(() -> merchants.getCount() == 1, 15000));

        lists.findViewById(R.id.list_rb_tab3).performClick();
        ListView cases = (ListView) lists.findViewById(R.id.case_list);
        assertTrue(TestSupport.waitFor(() -> cases.getCount() == 16 && first(cases).equals("韩式简约婚纱照"), 15000));
        pick(((View) cases.getParent().getParent()).findViewById(R.id.menu), 1, "最新发布");
        assertTrue(TestSupport.waitFor(() -> first(cases).equals("温情主持现场"), 15000));
    }

    @Test
    public void merchantListStopsAfterItsLastPageAndShowsTheFailureTextOnErrorStatuses() throws Exception {
        TestSupport.signIn();
        ApiServer server = TestSupport.server();
        // Built here instead of with TestSupport.open, so the test keeps the controller and can
        // pause, stop and destroy the screen later.
        ActivityController<ListActivity> lists = Robolectric.buildActivity(ListActivity.class, new Intent().putExtra("keyword", "")).setup();
        ListView merchants = (ListView) lists.get().findViewById(R.id.merchant_list);
        assertTrue(TestSupport.waitFor(() -> merchants.getCount() == 16, 15000));
        View menu = ((View) merchants.getParent().getParent()).findViewById(R.id.menu);
        try {
            // Both the list and the category endpoints fail from here until the finally clause.
            server.failing(ApiInterface.SERVICE_LIST, ApiInterface.CLASSIFY);
            tapLoadMore(merchants);
            // The toast is reset after this, so the next match can only come from the failed
            // reload that the menu pick causes.
            assertTrue(TestSupport.waitFor(() -> "网络连接错误".equals(ShadowToast.getTextOfLatestToast()), 15000));
            ShadowToast.reset();
            pick(menu, 1, "喜欢最多");
            assertTrue(TestSupport.waitFor(() -> "网络连接错误".equals(ShadowToast.getTextOfLatestToast()), 15000));
            // The first tab is opened while CLASSIFY fails. The test only waits for that request
            // and for some looper time, and asserts nothing on screen.
            MainActivity main = TestSupport.open(MainActivity.class, new Intent());
            int asked = server.calls(ApiInterface.CLASSIFY).size();
            main.findViewById(R.id.rb_tab1).performClick();
            assertTrue(TestSupport.waitFor(() -> server.calls(ApiInterface.CLASSIFY).size() > asked, 15000));
            TestSupport.waitFor(() -> false, 500);
        } finally {
            server.failing();
        }
        // With the server working again, picking a sort reloads the first page.
        pick(menu, 1, "作品最多");
        assertTrue(TestSupport.waitFor(() -> merchants.getCount() == 16, 15000));
        tapLoadMore(merchants);
        assertTrue(TestSupport.waitFor(() -> merchants.getCount() > 16, 15000));
        merchants.setSelection(merchants.getCount() - 2);
        assertTrue(TestSupport.waitFor(() -> footer(merchants).equals("没有更多数据了"), 5000));
        // With the footer showing that no more data remains, an idle event sent straight to the
        // list's own scroll listener must not request another page.
        int asked = server.calls(ApiInterface.SERVICE_LIST).size();
        ((AbsListView.OnScrollListener) ReflectionHelpers.getField(merchants, "mOnScrollListener"))
                .onScrollStateChanged(merchants, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        // A fixed half second of looper time, after which the call count must be unchanged.
        TestSupport.waitFor(() -> false, 500);
        assertEquals(asked, server.calls(ApiInterface.SERVICE_LIST).size());

        // The user leaves the list while its next page is still on the way, and the page fails.
        pick(menu, 1, "喜欢最多");
        assertTrue(TestSupport.waitFor(() -> merchants.getCount() == 16, 15000));
        try {
            // The wait below counts two new requests since asked: the reload from the sort pick
            // and the held next page.
            server.holding(ApiInterface.SERVICE_LIST);
            tapLoadMore(merchants);
            assertTrue(TestSupport.waitFor(() -> server.calls(ApiInterface.SERVICE_LIST).size() == asked + 2, 5000));
            // The screen is destroyed while its request is held, and the request is then made to
            // fail and released. Nothing is asserted afterwards, so this checks only that handling
            // the late failure throws nothing.
            lists.pause().stop().destroy();
            server.failing(ApiInterface.SERVICE_LIST);
            server.holding();
            TestSupport.waitFor(() -> false, 1000);
        } finally {
            // Cleared even when an assertion failed, because the server is shared with later
            // tests.
            server.holding();
            server.failing();
        }
    }

    @Test
    public void caseListSortsBackToTheDefaultAndItsShortLastPageAsksForNoMore() throws Exception {
        TestSupport.signIn();
        ListActivity lists = TestSupport.open(ListActivity.class, new Intent().putExtra("keyword", ""));
        lists.findViewById(R.id.list_rb_tab3).performClick();
        ListView cases = (ListView) lists.findViewById(R.id.case_list);
        assertTrue(TestSupport.waitFor(() -> cases.getCount() == 16 && first(cases).equals("韩式简约婚纱照"), 15000));
        View menu = ((View) cases.getParent().getParent()).findViewById(R.id.menu);
        pick(menu, 1, "最新发布");
        assertTrue(TestSupport.waitFor(() -> first(cases).equals("温情主持现场"), 15000));
        // Choosing the default sort after another sort must bring back the original first row.
        pick(menu, 1, "默认排序");
        assertTrue(TestSupport.waitFor(() -> first(cases).equals("韩式简约婚纱照"), 15000));

        cases.setSelection(14);
        assertTrue(TestSupport.waitFor(() -> footer(cases).equals("加载更多"), 5000));
        cases.getChildAt(cases.getChildCount() - 1).performClick();
        assertTrue(TestSupport.waitFor(() -> cases.getCount() > 16, 15000));
        cases.setSelection(cases.getCount() - 2);
        assertTrue(TestSupport.waitFor(() -> footer(cases).equals("没有更多数据了"), 5000));
        int asked = TestSupport.server().calls("service.php?act=service_list").size();
        // After the drag, assertFalse expects the two-second wait to time out with no new
        // service_list request.
        GoodsTest.drag(cases, 0.9f, 0.1f);
        assertFalse(TestSupport.waitFor(() -> TestSupport.server().calls("service.php?act=service_list").size() > asked, 2000));
    }

    @Test
    public void comboAndCaseListsShowTheNetworkErrorOfAnErrorStatus() throws Exception {
        TestSupport.signIn();
        ListActivity lists = TestSupport.open(ListActivity.class, new Intent().putExtra("keyword", ""));
        // The combo and case tabs are checked in turn, each expecting the error text at the same
        // index in errors.
        int[] tabs = {R.id.list_rb_tab2, R.id.list_rb_tab3}, ids = {R.id.combo_list, R.id.case_list};
        String[] errors = {"网络连接失败", "网络出问题啦"};
        try {
            for (int i = 0; i < 2; i++) {
                lists.findViewById(tabs[i]).performClick();
                ListView list = (ListView) lists.findViewById(ids[i]);
                assertTrue(TestSupport.waitFor(() -> list.getCount() == 16, 15000));
                // Failing is switched on only after the first page has loaded, so both the reload
                // from the sort and the load-more tap fail.
                TestSupport.server().failing("service.php?act=service_list");
                ShadowToast.reset();
                pick(((View) list.getParent().getParent()).findViewById(R.id.menu), 1, "最新发布");
                assertTrue(GoodsTest.waitToast(errors[i]));
                list.setSelection(14);
                assertTrue(TestSupport.waitFor(() -> footer(list).equals("加载更多"), 5000));
                // The endpoint is still failing, so tapping the footer must raise the same error
                // toast as the sort did.
                assertEquals(errors[i], AccountTest.toastAfter(list.getChildAt(list.getChildCount() - 1)));
                // Cleared before the next tab, so that tab's first page can load.
                TestSupport.server().failing();
            }
            // Only the like endpoint fails here, and tapping like on the first case row shows that
            // request's own error text.
            TestSupport.server().failing("my.php?act=add_shop");
            assertEquals("网络连接出问题啦", AccountTest.toastAfter(((ViewGroup) lists.findViewById(R.id.case_list)).getChildAt(0).findViewById(R.id.like)));
        } finally {
            TestSupport.server().failing();
        }
    }

    /** Opens the menu under its title and taps the row with the text. */
    private static void pick(View menu, int title, String row) throws InterruptedException {
        ((ViewGroup) menu).getChildAt(title).performClick();
        // The popup is the one that Robolectric's application shadow recorded last, which is the
        // one the title click just opened.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView rows = (ListView) popup.getContentView();
        for (int p = 0; p < rows.getCount(); p++) {
            // Rows are matched against the adapter's items, so the items must be the row strings
            // themselves. Every matching row is clicked.
            if (row.equals(rows.getItemAtPosition(p))) {
                // Fires the list's item-click listener with a newly built row view, as a tap on
                // that row would.
                rows.performItemClick(rows.getAdapter().getView(p, null, rows), p, p);
            }
        }
        // Picking a row must also close the popup.
        assertFalse(popup.isShowing());
    }

    /** Scrolls a full page down to its "加载更多" footer and taps it. */
    private static void tapLoadMore(ListView list) throws InterruptedException {
        // Assumes a full first page, where selecting position 14 brings the footer into view.
        list.setSelection(14);
        assertTrue(TestSupport.waitFor(() -> footer(list).equals("加载更多"), 5000));
        list.getChildAt(list.getChildCount() - 1).performClick();
    }

    /** The title of the list's first row. */
    private static String first(ListView list) {
        // Builds the view for position 0 from the adapter instead of reading the child on screen,
        // so the result does not depend on how far the list is scrolled. The title is taken as
        // that view's first text line.
        return TestSupport.texts(list.getAdapter().getView(0, null, list)).split("\n")[0];
    }

    /** The text of the list's footer, once it is on screen. */
    private static String footer(ListView list) {
        View last = list.getChildAt(list.getChildCount() - 1);
        // Returns "" until the last adapter position is visible, so waits on the footer text keep
        // polling while the list is still scrolling.
        return list.getLastVisiblePosition() == list.getCount() - 1 ? TestSupport.texts(last).trim() : "";
    }
}
