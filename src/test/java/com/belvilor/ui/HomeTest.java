/*
 * Robolectric tests cover the home tab, campaign sign-up, the more-campaigns and more-goods lists,
 * search, tag results and city choice against the test API server. The home tab finds its city
 * from the belvilor.city system property or a granted location request, and stores regionId and
 * regionName in SPUtils preferences. pref reads them back to check. Paged lists are checked by row
 * counts that include one footer row, and pageToTheEnd scrolls until the footer's no-more text
 * appears. Failure paths name calls on ApiServer.failing and read toasts through toastOn and
 * submit.
 */
package com.belvilor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.belvilor.R;
import com.belvilor.TestSupport;
import com.belvilor.ui.common.activity.MainActivity;
import com.belvilor.ui.common.activity.SearchActivity;
import com.belvilor.ui.common.activity.TagResultActivity;
import com.belvilor.ui.common.view.SideBar;
import com.belvilor.ui.tab1.view.ChooseCityActivity;
import com.belvilor.ui.tab1.view.ComboIntroduceActivity;
import com.belvilor.ui.tab1.view.ListActivity;
import com.belvilor.ui.tab3.view.ActivityWebActivity;
import com.belvilor.ui.tab3.view.MoreActivityActivity;
import com.belvilor.ui.tab3.view.MoreGoodsActivity;
import com.belvilor.ui.tab3.view.RegistrationActivity;
import com.belvilor.utils.SPUtils;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Home: city and region, header, merchant paging, campaigns and sign-up, more lists, search, tags, choosing a city. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void homeFindsTheCityPagesMerchantsAndSignsUpForACampaign() throws Exception {
        TestSupport.server();
        // The userId is put straight into preferences, so the home tab acts as the test user.
        SPUtils.put(RuntimeEnvironment.getApplication(), "userId", TestSupport.USER_ID);
        MainActivity main = TestSupport.open(MainActivity.class, new Intent());
        View home = main.getSupportFragmentManager().findFragmentByTag("tab3").getView();
        RecyclerView list = home.findViewById(R.id.content_layout);
        // 杭州市 found, shown as 杭州 and stored as region 138; header and the first 15 merchants
        assertTrue(TestSupport.waitFor(() -> "138".equals(pref("regionId")) && list.getAdapter().getItemCount() == 17
                && TestSupport.texts(home).contains("年终婚礼套餐特惠"), 15000));
        assertEquals("杭州", pref("regionName"));
        assertEquals("杭州", ((TextView) home.findViewById(R.id.choose_city)).getText().toString());
        assertTrue(TestSupport.texts(home).contains("韩式婚纱照套餐\n￥4999"));
        home.findViewById(R.id.recommend_action).performClick();
        // The recommended entry starts a screen whose title extra is the campaign's title.
        assertEquals("婚纱照团购直降2000", shadowOf(main).getNextStartedActivity().getStringExtra("title"));
        list.scrollToPosition(16);
        assertTrue(TestSupport.waitFor(() -> shown(home, R.id.load_more), 5000));
        home.findViewById(R.id.load_more).performClick();
        assertTrue(TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 22, 15000));
        list.scrollToPosition(21);
        assertTrue(TestSupport.waitFor(() -> shown(home, R.id.no_more), 5000));

        list.scrollToPosition(0);
        // The condition never holds, so this only gives the list 200 ms to lay out row 0 again
        // before the campaign row is tapped.
        TestSupport.waitFor(() -> false, 200);
        RecyclerView campaigns = home.findViewById(R.id.king_of_activity);
        campaigns.getChildAt(0).performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityWebActivity.class.getName(), page.getComponent().getClassName());
        ActivityWebActivity web = TestSupport.open(ActivityWebActivity.class, page);
        assertTrue(TestSupport.texts(web.getWindow().getDecorView()).contains("年终婚礼套餐特惠"));
        // The campaign page's right button starts the sign-up form with campaign id 416.
        web.getRightButton().performClick();
        Intent signUp = shadowOf(web).getNextStartedActivity();
        assertEquals("416", signUp.getStringExtra("id"));
        RegistrationActivity form = TestSupport.open(RegistrationActivity.class, signUp);
        fill(form, "小美", "13800000000", "2");
        // The same filled form is submitted twice: the first succeeds and the second must be
        // refused as an existing sign-up.
        assertEquals("报名成功", submit(form));
        assertEquals("您已报名该活动", submit(form));
    }

    @Test
    public void signingUpNeedsEveryFieldAndShowsTheServersError() throws Exception {
        TestSupport.signIn();
        RegistrationActivity form = TestSupport.open(RegistrationActivity.class, new Intent().putExtra("id", "405"));
        // An empty phone gives the incomplete-form message, and the five-digit 12345 gives the
        // phone format message.
        fill(form, "小美", "", "2");
        assertEquals("填写完整的信息", submit(form));
        fill(form, "小美", "12345", "2");
        assertEquals("手机号码格式不正确", submit(form));
    }

    @Test
    public void aCityTheServerDoesNotKnowIsShownButNotStored() throws Exception {
        TestSupport.server();
        // The city name is read from this property; 拉萨市 is shown as 拉萨. Because the server does
        // not know the city, both region preferences stay empty even after the extra second. The
        // finally block puts back 杭州市, which the other tests expect.
        System.setProperty("belvilor.city", "拉萨市");
        try {
            MainActivity main = TestSupport.open(MainActivity.class, new Intent());
            TextView title = (TextView) main.findViewById(R.id.choose_city);
            assertTrue(TestSupport.waitFor(() -> title.getText().toString().equals("拉萨"), 5000));
            TestSupport.waitFor(() -> false, 1000);
            assertEquals("", pref("regionId"));
            assertEquals("", pref("regionName"));
        } finally {
            System.setProperty("belvilor.city", "杭州市");
        }
    }

    @Test
    public void moreCampaignsAndMoreGoodsPageToTheEnd() throws Exception {
        TestSupport.signIn();
        MoreActivityActivity campaigns = TestSupport.open(MoreActivityActivity.class, new Intent());
        // The campaign list's first page holds 15 and the full list 16; the goods list ends at 19.
        // The first goods row must open combo 105.
        assertEquals(16, pageToTheEnd(campaigns, R.id.activity_list, 15));
        MoreGoodsActivity goods = TestSupport.open(MoreGoodsActivity.class, new Intent());
        RecyclerView list = (RecyclerView) goods.findViewById(R.id.goods_list);
        assertEquals(19, pageToTheEnd(goods, R.id.goods_list, 15));
        list.scrollToPosition(0);
        TestSupport.waitFor(() -> false, 200);
        list.getChildAt(0).performClick();
        Intent combo = shadowOf(goods).getNextStartedActivity();
        assertEquals(ComboIntroduceActivity.class.getName(), combo.getComponent().getClassName());
        assertEquals("105", combo.getStringExtra("goodsId"));
    }

    @Test
    public void choosingACityFiltersJumpsByLetterStoresItAndTheTitlesShowIt() throws Exception {
        TestSupport.server();
        SPUtils.put(RuntimeEnvironment.getApplication(), "userId", TestSupport.USER_ID);
        // Coarse location is granted before MainActivity is built, so the city is found without a
        // permission dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        View home = main.getSupportFragmentManager().findFragmentByTag("tab3").getView();
        // Both the city list and the recent city must be stored before the chooser is opened, or
        // its sections would be empty.
        assertTrue(TestSupport.waitFor(() -> !pref("cityList").isEmpty() && !pref("recentCity").isEmpty(), 15000));
        home.findViewById(R.id.choose_city).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals("杭州", intent.getStringExtra("regionName"));
        ChooseCityActivity choose = TestSupport.open(ChooseCityActivity.class, intent);
        String shown = TestSupport.texts(choose.getWindow().getDecorView());
        // The shown text is the assertion message, so a failure prints what the chooser displayed.
        assertTrue(shown, shown.startsWith("选择城市\n保存\n当前城市--杭州\n"));
        assertTrue(shown, shown.contains("定位城市\n杭州\n最近访问城市\n杭州\n"));

        RecyclerView rows = (RecyclerView) choose.findViewById(R.id.recyclerView);
        EditText search = (EditText) ((ViewGroup) choose.findViewById(R.id.search)).getChildAt(0);
        // The filter matches pinyin as well as characters: su finds only 苏州, and 州 finds four
        // cities in list order. An empty filter restores all 14 rows.
        search.setText("su");
        assertEquals("苏州", cities(rows));
        search.setText("州");
        assertEquals("广州 杭州 苏州 温州", cities(rows));
        search.setText("");
        assertEquals(14, rows.getAdapter().getItemCount());

        SideBar bar = (SideBar) choose.findViewById(R.id.sideBar);
        assertFalse(onScreen(rows).contains("武汉"));
        // Touching W must scroll 武汉 and its W heading onto the screen and show W in the letter
        // dialog. Touching A then leaves 武汉 on screen.
        touch(bar, "W");
        assertTrue(onScreen(rows).contains("W\n武汉"));
        assertEquals("W", ((TextView) choose.findViewById(R.id.dialog)).getText().toString());
        touch(bar, "A");
        assertTrue(onScreen(rows).contains("W\n武汉"));

        // Saving with no city chosen keeps the chooser open.
        choose.findViewById(R.id.save_city).performClick();
        assertFalse(choose.isFinishing());
        search.setText("北京");
        onScreen(rows);
        // After filtering to 北京, child 1 is tapped rather than child 0; saving then finishes the
        // screen and stores region 131.
        rows.getChildAt(1).findViewById(R.id.city_item).performClick();
        choose.findViewById(R.id.save_city).performClick();
        assertTrue(choose.isFinishing());
        assertEquals("131", pref("regionId"));
        assertEquals("北京", pref("regionName"));

        // Pausing and resuming MainActivity makes the home tab show the new city. Tab 1, opened
        // afterwards, must show it too.
        controller.pause().resume();
        TestSupport.waitFor(() -> false, 200);
        assertEquals("北京", ((TextView) home.findViewById(R.id.choose_city)).getText().toString());
        main.findViewById(R.id.rb_tab1).performClick();
        TestSupport.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("tab1") != null, 5000);
        View tab1 = main.getSupportFragmentManager().findFragmentByTag("tab1").getView();
        assertEquals("北京", ((TextView) tab1.findViewById(R.id.choose_city)).getText().toString());
    }

    @Test
    public void searchOpensTheListsForTheKeyword() throws Exception {
        TestSupport.signIn();
        SearchActivity search = TestSupport.open(SearchActivity.class, new Intent());
        ((EditText) search.findViewById(R.id.search_edit_text)).setText("草坪");
        search.findViewById(R.id.title_right).performClick();
        Intent intent = shadowOf(search).getNextStartedActivity();
        assertEquals("草坪", intent.getStringExtra("keyword"));
        ListActivity lists = TestSupport.open(ListActivity.class, intent);
        View merchants = lists.findViewById(R.id.merchant_list);
        // Results for 草坪 must include two merchants and leave out a third that does not match.
        assertTrue(TestSupport.waitFor(() -> TestSupport.texts(merchants).contains("西子湖畔酒店"), 15000));
        assertTrue(TestSupport.texts(merchants).contains("花嫁婚礼策划"));
        assertFalse(TestSupport.texts(merchants).contains("喜鹊婚庆"));
    }

    @Test
    public void tagResultsListTheTagsPlacesOrHoneymoons() throws Exception {
        TestSupport.signIn();
        TagResultActivity places = TestSupport.open(TagResultActivity.class, new Intent()
                .putExtra(TagResultActivity.TYPE, TagResultActivity.TYPE_WEDDING_PHOTO).putExtra(TagResultActivity.TITLE, "湖畔"));
        // For the tag 湖畔 the first page already holds all 4 results, so the footer reaches the
        // no-more text at once.
        assertEquals(4, pageToTheEnd(places, R.id.result_list, 4));
        TagResultActivity trips = TestSupport.open(TagResultActivity.class, new Intent()
                .putExtra(TagResultActivity.TYPE, TagResultActivity.TYPE_HONEYMOON).putExtra(TagResultActivity.TITLE, "欧洲"));
        View shown = trips.getWindow().getDecorView();
        assertTrue(TestSupport.waitFor(() -> TestSupport.texts(shown).contains("希腊圣托里尼8日"), 15000));
        assertTrue(TestSupport.texts(shown).contains("法意瑞12日蜜月"));
        assertFalse(TestSupport.texts(shown).contains("马尔代夫"));
    }

    @Test
    public void grantingLocationInTheSystemDialogFindsTheCity() throws Exception {
        TestSupport.server();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity asks for permissions on startup. Before the result is reported the
        // permissions are granted in the shadow application, so the activity's own permission
        // checks pass.
        assertTrue(TestSupport.waitFor(() -> shadowOf(main).getLastRequestedPermission() != null, 5000));
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // The results array holds two grants, one for each permission this request is expected to
        // carry. Region 138 and the title 杭州 must follow.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertTrue(TestSupport.waitFor(() -> "138".equals(pref("regionId")), 15000));
        assertEquals("杭州", ((TextView) main.findViewById(R.id.choose_city)).getText().toString());
    }

    @Test
    public void serverErrorsShowAToastOnEachScreen() throws Exception {
        TestSupport.signIn();
        TestSupport.server().failing("index.php?act=index", "city.php?act=index", "city.php?act=area_list", "my.php?act=add_shop",
                "campaign.php?act=apply", "index.php?act=activity", "index.php?act=like", "wedding.php?act=wedding_list", "honeymoon.php?act=list");
        try {
            // home: its header, the city's region and the city list fail; the merchants still come, and following one fails
            MainActivity main = TestSupport.open(MainActivity.class, new Intent());
            RecyclerView list = (RecyclerView) main.findViewById(R.id.content_layout);
            assertTrue(TestSupport.waitFor(() -> ShadowToast.showedToast("网络连接失败") && list.getAdapter().getItemCount() == 17, 15000));
            list.scrollToPosition(1);
            TestSupport.waitFor(() -> false, 300);
            // After scrolling row 1 into view, tapping its follow button fails with 网络连接异常.
            WeddingPhotoTest.click(list, "关注");
            assertTrue(TestSupport.waitFor(() -> ShadowToast.showedToast("网络连接异常"), 15000));
            RegistrationActivity form = TestSupport.open(RegistrationActivity.class, TestSupport.callerIntent("RegistrationActivity"));
            fill(form, "小美", "13800000000", "2");
            assertEquals("网络连接异常", submit(form));
            // Each list screen reports its own failure text; tag results fail for both the
            // caller's tag and the honeymoon tag 欧洲.
            assertEquals("网络连接失败", toastOn(MoreActivityActivity.class, new Intent()));
            assertEquals("网络连接异常", toastOn(MoreGoodsActivity.class, new Intent()));
            assertEquals("网络连接异常", toastOn(TagResultActivity.class, TestSupport.callerIntent("TagResultActivity")));
            assertEquals("网络连接异常", toastOn(TagResultActivity.class, new Intent()
                    .putExtra(TagResultActivity.TYPE, TagResultActivity.TYPE_HONEYMOON).putExtra(TagResultActivity.TITLE, "欧洲")));
        } finally {
            TestSupport.server().failing();
        }
    }

    /** Opens the screen and returns the toast it shows. */
    private static String toastOn(Class<? extends Activity> screen, Intent intent) throws InterruptedException {
        // Reset first, so a toast from an earlier screen is never taken as this screen's answer.
        ShadowToast.reset();
        TestSupport.open(screen, intent);
        assertTrue(TestSupport.waitFor(() -> ShadowToast.getLatestToast() != null, 15000));
        return ShadowToast.getTextOfLatestToast();
    }

    /** The cities the list holds, in order, each bound as its row shows it. */
    @SuppressWarnings("unchecked")
    private static String cities(RecyclerView rows) {
        RecyclerView.Adapter adapter = rows.getAdapter();
        StringBuilder out = new StringBuilder();
        // Starts at position 1, so the row at position 0 is left out. Each city row is created and
        // bound off screen, so cities that are not laid out are read too. Names are joined by
        // single spaces.
        for (int p = 1; p < adapter.getItemCount(); p++) {
            RecyclerView.ViewHolder row = adapter.createViewHolder(rows, adapter.getItemViewType(p));
            adapter.bindViewHolder(row, p);
            out.append(p > 1 ? " " : "").append(((TextView) row.itemView.findViewById(R.id.title)).getText());
        }
        return out.toString();
    }

    /** The texts of the rows on screen. */
    private static String onScreen(RecyclerView rows) throws InterruptedException {
        // Gives the list 100 ms to lay out, then reads only the children it currently has, that
        // is, the rows on screen.
        TestSupport.waitFor(() -> false, 100);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < rows.getChildCount(); i++) {
            out.append(TestSupport.texts(rows.getChildAt(i)));
        }
        return out.toString();
    }

    /** Touches the letter on the letter bar and lets go. */
    private static void touch(SideBar bar, String letter) throws InterruptedException {
        // Aims at the middle of the letter's band. For a bar 540 tall with 27 letters, index 22
        // gives 540 × 22.5 / 27 = 450. A letter missing from LETTERS gives index -1, and y falls
        // above the bar.
        float y = bar.getHeight() * (Arrays.asList(SideBar.LETTERS).indexOf(letter) + 0.5f) / SideBar.LETTERS.length;
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, y, 0));
        TestSupport.waitFor(() -> false, 100);
    }

    /** Scrolls the EndlessRecyclerView until its footer says there is no more; returns the rows then. */
    private static int pageToTheEnd(Activity screen, int id, int firstPage) throws InterruptedException {
        RecyclerView list = (RecyclerView) screen.findViewById(id);
        // The first page shows firstPage rows plus one footer row.
        assertTrue(TestSupport.waitFor(() -> list.getAdapter().getItemCount() == firstPage + 1, 15000));
        String noMore = screen.getString(R.string.no_more_data);
        assertTrue(TestSupport.waitFor(() -> {
            // Each poll scrolls to the last row, which makes the list load the next page, until
            // the footer shows the no-more text. The returned count leaves out the footer.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return TestSupport.texts(list).contains(noMore);
        }, 15000));
        return list.getAdapter().getItemCount() - 1;
    }

    /**
     * Empty strings are allowed, so callers can leave a field blank to test validation.
     */
    private static void fill(Activity form, String name, String tel, String people) {
        ((EditText) form.findViewById(R.id.name)).setText(name);
        ((EditText) form.findViewById(R.id.tel)).setText(tel);
        ((EditText) form.findViewById(R.id.people_num)).setText(people);
    }

    /** Presses 保存 and returns the toast that answers. */
    private static String submit(RegistrationActivity form) throws InterruptedException {
        // Reset so only the answer to this submit is read. If no toast comes within 15 seconds,
        // the latest text is taken as it stands.
        ShadowToast.reset();
        form.getRightButton().performClick();
        TestSupport.waitFor(() -> ShadowToast.getLatestToast() != null, 15000);
        return ShadowToast.getTextOfLatestToast();
    }

    private static boolean shown(View root, int id) {
        // A missing view counts as not shown, as does one hidden itself or through a parent.
        View v = root.findViewById(id);
        return v != null && v.isShown();
    }

    private static String pref(String key) {
        // Missing keys read as an empty string, so tests can compare with "" for values never
        // stored.
        return (String) SPUtils.get(RuntimeEnvironment.getApplication(), key, "");
    }
}
