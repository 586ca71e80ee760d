/*
 * Robolectric tests drive the honeymoon page (button rb_tab4, fragment tag "tab4") and the store
 * page (rb_tab5, "tab5") of MainActivity against the server that TestSupport starts. They click
 * rows by their text and check the extras of the intents that the next screens receive. Each test
 * first calls TestSupport.signIn() or TestSupport.server(), then opens MainActivity or a detail
 * screen directly. The tab helper clicks a tab button, waits for that tab's fragment and for a
 * known text, then hands back the fragment's view. loadToTheEnd checks paging on a RecyclerView
 * through its adapter's item count and its footer text.
 */
package com.belvilor.ui;

import static com.belvilor.TestSupport.texts;
import static com.belvilor.TestSupport.waitFor;
import static com.belvilor.ui.WeddingPhotoTest.click;
import static com.belvilor.ui.WeddingPhotoTest.next;
import static com.belvilor.ui.WeddingPhotoTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belvilor.R;
import com.belvilor.TestSupport;
import com.belvilor.ui.common.activity.LoginActivity;
import com.belvilor.ui.common.activity.MainActivity;
import com.belvilor.ui.common.activity.TagResultActivity;
import com.belvilor.ui.tab1.view.ComboIntroduceActivity;
import com.belvilor.ui.tab1.view.OrderConfirmActivity;
import com.belvilor.ui.tab4.view.HoneymoonIntroduceActivity;
import com.belvilor.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Honeymoon (tab4) and stores (tab5): their pages, tag search and the goods they open. */
@RunWith(RobolectricTestRunner.class)
public class HoneymoonStoreTest {

    /**
     * Follows three paths: a hot destination opens HoneymoonIntroduceActivity with goodsId 139; a
     * tag opens TagResultActivity, where one trip is bought and OrderConfirmActivity gets goodsId
     * 133 and typeId 1; a store row opens ComboIntroduceActivity, whose page text loads.
     */
    @Test
    public void honeymoonAndStoreOpenTheirGoods() throws Exception {
        TestSupport.signIn();
        MainActivity main = TestSupport.open(MainActivity.class, new Intent());
        View honeymoon = tab(main, R.id.rb_tab4, "tab4", "普吉岛6日自由行");

        // a hot destination opens its page
        click(honeymoon, "普吉岛6日自由行");
        assertEquals("139", next(HoneymoonIntroduceActivity.class).getStringExtra("goodsId"));

        // a tag lists its trips, one of which is bought
        click(honeymoon, "欧洲");
        // start(...) hands back a TagResultActivity instance, so the tag click must have asked for
        // that screen.
        TagResultActivity tag = start(TagResultActivity.class);
        View result = tag.findViewById(R.id.result_list);
        // The result list fills asynchronously, so waitFor polls for up to 15000 ms; the next two
        // checks run only once the first trip has appeared.
        assertTrue(waitFor(() -> texts(result).contains("法意瑞12日蜜月"), 15000));
        assertTrue(texts(result).contains("希腊圣托里尼8日"));
        // A trip shown on the honeymoon page but missing from this tag's results shows that the
        // list is filtered by the tag.
        assertFalse(texts(result).contains("马尔代夫7日蜜月"));
        click(result, "希腊圣托里尼8日");
        HoneymoonIntroduceActivity trip = start(HoneymoonIntroduceActivity.class);
        assertEquals("希腊圣托里尼8日", ((TextView) trip.findViewById(R.id.title_text)).getText().toString());
        TextView price = (TextView) trip.findViewById(R.id.price);
        // The price is set only after the detail page has loaded, and it is compared with its
        // full-width yen sign.
        assertTrue(waitFor(() -> price.getText().toString().equals("￥23800"), 15000));
        trip.findViewById(R.id.buy).performClick();
        Intent order = next(OrderConfirmActivity.class);
        // 133 differs from the 139 seen above, so the order takes the id of the trip that was
        // tapped, not of the one opened earlier.
        assertEquals("133", order.getStringExtra("goodsId"));
        assertEquals("1", order.getStringExtra("typeId"));

        // the store's goods open the goods page
        View store = tab(main, R.id.rb_tab5, "tab5", "中式请柬50张");
        click(store, "中式请柬50张");
        ComboIntroduceActivity goods = start(ComboIntroduceActivity.class);
        // The goods description is searched across the whole decor view because it loads after the
        // screen starts.
        assertTrue(waitFor(() -> texts(goods.getWindow().getDecorView()).contains("烫金工艺，免费印字"), 15000));
    }

    @Test
    public void honeymoonAndStoreListsPageToTheEnd() throws Exception {
        // The same helper runs twice, on resort_layout inside tab4 and on store_list inside tab5.
        TestSupport.signIn();
        MainActivity main = TestSupport.open(MainActivity.class, new Intent());
        // 16 trips and 16 store goods in 杭州: a page of 15, then the last one
        loadToTheEnd(tab(main, R.id.rb_tab4, "tab4", "普吉岛6日自由行"), R.id.resort_layout);
        loadToTheEnd(tab(main, R.id.rb_tab5, "tab5", "中式请柬50张"), R.id.store_list);
    }

    @Test
    public void buyingNeedsKnownGoodsAndASignedInUser() throws Exception {
        // Only the server is started here. signIn comes later, so the first buy click on a known
        // trip has no signed-in user.
        TestSupport.server();
        HoneymoonIntroduceActivity unknown = TestSupport.open(HoneymoonIntroduceActivity.class,
                new Intent().putExtra("goodsId", "999").putExtra("title", "蜜月"));
        // Goods id 999 is unknown to the server, and the page answers with a toast.
        assertTrue(waitFor(() -> "商品不存在".equals(ShadowToast.getTextOfLatestToast()), 15000));
        next(null);
        unknown.findViewById(R.id.buy).performClick();
        // After that failed load, the buy click starts no activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        HoneymoonIntroduceActivity trip = TestSupport.open(HoneymoonIntroduceActivity.class,
                TestSupport.callerIntent("HoneymoonIntroduceActivity"));
        TextView price = (TextView) trip.findViewById(R.id.price);
        // The known trip's price loads, so the login step below comes from the missing sign-in and
        // not from a failed load.
        assertTrue(waitFor(() -> price.getText().toString().equals("￥25800"), 15000));
        trip.findViewById(R.id.buy).performClick();
        next(LoginActivity.class);
        // signed in on the login screen, the user comes back and buys
        TestSupport.signIn();
        trip.findViewById(R.id.buy).performClick();
        assertEquals("131", next(OrderConfirmActivity.class).getStringExtra("goodsId"));
    }

    @Test
    public void theTabsLoadTheChosenCity() throws Exception {
        TestSupport.signIn();
        // Stores city 150 in shared preferences before MainActivity is built, so the tabs read it
        // on their first load.
        SPUtils.put(RuntimeEnvironment.getApplication(), "regionId", "150");
        SPUtils.put(RuntimeEnvironment.getApplication(), "regionName", "成都");
        // no location permission, so the home page keeps the chosen city
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView home = (RecyclerView) main.findViewById(R.id.content_layout);
        // Each poll scrolls to the last item because a RecyclerView only binds rows near the
        // screen, so text further down would not yet exist as views.
        assertTrue(waitFor(() -> {
            home.scrollToPosition(home.getAdapter().getItemCount() - 1);
            return texts(home).contains("天府蜜月旅行社");
        }, 15000));
        // Exactly three home items for this city.
        assertEquals(3, home.getAdapter().getItemCount());
        View honeymoon = tab(main, R.id.rb_tab4, "tab4", "斐济8日");
        // Tab4 shows city 150's trip "斐济8日" and not the trip that the default city shows.
        assertFalse(texts(honeymoon).contains("普吉岛6日自由行"));
        // Index i picks a matching pair from the two arrays; for example, i = 1 clicks rb_tab2 and
        // waits for a wedding.php?act=index call.
        for (int i = 0; i < 2; i++) {
            String route = new String[] {"shop.php?act=list", "wedding.php?act=index"}[i];
            main.findViewById(new int[] {R.id.rb_tab5, R.id.rb_tab2}[i]).performClick();
            // calls(route) gives the recorded request parameters; one call carrying region_id
            // "150" is enough to pass.
            assertTrue(waitFor(() -> TestSupport.server().calls(route).stream().anyMatch(c -> "150".equals(c.get("region_id"))), 15000));
        }
    }

    @Test
    public void serverErrorsOnTheTabsShowAToast() throws Exception {
        TestSupport.signIn();
        // Makes both honeymoon routes and both shop routes fail.
        TestSupport.server().failing("honeymoon.php?act=index", "honeymoon.php?act=list", "shop.php?act=list", "shop.php?act=index");
        try {
            MainActivity main = TestSupport.open(MainActivity.class, new Intent());
            // Reset after MainActivity opens, so toasts from the first tab are not counted.
            ShadowToast.reset();
            main.findViewById(R.id.rb_tab4).performClick();
            // Both texts must have been shown since the reset; their order does not matter.
            assertTrue(waitFor(() -> ShadowToast.showedToast("网络连接异常") && ShadowToast.showedToast("网络连接错误"), 15000));
            ShadowToast.reset();
            main.findViewById(R.id.rb_tab5).performClick();
            // The store tab must show exactly two toasts, at least one of them with the 网络连接异常
            // text.
            assertTrue(waitFor(() -> ShadowToast.shownToastCount() == 2 && ShadowToast.showedToast("网络连接异常"), 15000));
        } finally {
            // The no-argument call runs even when an assertion throws, and clears the failing
            // routes set above.
            TestSupport.server().failing();
        }
    }

    /** Shows the tab and waits until its page shows the text. */
    private static View tab(MainActivity main, int button, String tag, String shown) throws Exception {
        main.findViewById(button).performClick();
        // The fragment is found by its tag and can appear after the click returns, hence the 5 s
        // wait.
        assertTrue(waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(tag) != null, 5000));
        View page = main.getSupportFragmentManager().findFragmentByTag(tag).getView();
        // isShown() keeps text from a fragment that is attached but hidden from passing the check.
        assertTrue(waitFor(() -> page.isShown() && texts(page).contains(shown), 15000));
        next(null);
        return page;
    }

    /** Header, 15 rows and the footer; 加载更多 brings the 16th row and the end. */
    private static void loadToTheEnd(View page, int listId) throws Exception {
        // listId must name a RecyclerView inside page, or the cast fails.
        RecyclerView list = (RecyclerView) page.findViewById(listId);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 17, 15000));
        // Position 16 is the last index of 17 items, the footer, so scrolling there binds it and
        // its text can be read.
        list.scrollToPosition(16);
        assertTrue(waitFor(() -> texts(list).contains("加载更多"), 15000));
        click(list, "加载更多");
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 18, 15000));
        // After the load the footer has moved to index 17.
        list.scrollToPosition(17);
        String end = page.getContext().getString(R.string.no_more_data);
        // The footer now shows the no_more_data string, and the load-more text is gone.
        assertTrue(waitFor(() -> texts(list).contains(end) && !texts(list).contains("加载更多"), 15000));
    }
}
