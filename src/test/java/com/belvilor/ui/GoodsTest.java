/*
 * Robolectric tests drive the combo, case, merchant, store, comment and private-message screens
 * against the test API server. Each test either signs in as a fresh user through newUser or blanks
 * the stored userId to act signed out. Screens are opened with TestSupport.open and followed
 * through the intents they start with next. Results are awaited through waitShows, waitToast and
 * printed, each polling for up to 15 seconds. What the screens sent is read back through
 * RestClient calls such as getMyCollectGoods and getNotice. Tests that make API calls fail name
 * them on ApiServer.failing and call it again with no names in a finally block.
 */
package com.belvilor.ui;

import static com.belvilor.ui.AccountTest.follow;
import static com.belvilor.ui.WeddingPhotoTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.belvilor.R;
import com.belvilor.TestSupport;
import com.belvilor.bean.NoticeBean;
import com.belvilor.rest.ApiInterface;
import com.belvilor.rest.RestClient;
import com.belvilor.server.ApiServer;
import com.belvilor.ui.common.activity.LoginActivity;
import com.belvilor.ui.mine.AttentionMerchantActivity;
import com.belvilor.ui.tab1.view.CaseIntroduceActivity;
import com.belvilor.ui.tab1.view.ComboIntroduceActivity;
import com.belvilor.ui.tab1.view.MerchantIntroduceActivity;
import com.belvilor.ui.tab1.view.MerchantStoreActivity;
import com.belvilor.ui.tab1.view.OrderConfirmActivity;
import com.belvilor.ui.tab1.view.PinglunActivity;
import com.belvilor.ui.tab1.view.SixinActivity;
import com.belvilor.ui.tab3.view.MoreGoodsActivity;
import com.belvilor.utils.SPUtils;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The combo, case, merchant and store pages, collecting, sharing, comments, messages. */
@RunWith(RobolectricTestRunner.class)
public class GoodsTest {

    @Test
    public void comboPageShowsTheComboCollectsAndSharesItAndListsItsComments() throws Exception {
        // The uid is needed later to check collections and share links against this exact user.
        String uid = newUser();
        ComboIntroduceActivity combo = openCombo();
        // Page 0 of the combo's vertical pager is the detail view; the texts come from combo 101
        // as the test server serves it.
        View detail = page(combo, 0);
        assertTrue(waitShows(detail, "￥12800", "已售：36份", "2人评论", "草坪布置超出预期", "中式请柬50张"));
        // The banner container's first child is the picture pager, so its adapter count is the
        // number of combo pictures, here 3.
        ViewPager pictures = (ViewPager) ((ViewGroup) detail.findViewById(R.id.case_banner)).getChildAt(0);
        assertEquals(3, pictures.getAdapter().getCount());
        WebView web = (WebView) page(combo, 1).findViewById(R.id.webView);
        // The web page of the combo loads asynchronously, so the last URL the shadow WebView
        // recorded is polled until it ends in the combo's web path.
        assertTrue(TestSupport.waitFor(() -> String.valueOf(shadowOf(web).getLastLoadedUrl()).endsWith("/web/goods/101"), 15000));
        ViewPager pager = (ViewPager) combo.findViewById(R.id.vertical_viewpager);
        ScrollView scroll = (ScrollView) detail.findViewById(R.id.scrollView);
        // The detail's scroll view is put at its end before dragging up. The upward drag from 0.9
        // to 0.1 of the pager's height must then bring page 1 in, and the reverse drag must return
        // to page 0.
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        drag(pager, 0.9f, 0.1f);
        assertTrue(TestSupport.waitFor(() -> pager.getCurrentItem() == 1, 5000));
        drag(pager, 0.1f, 0.9f);
        assertTrue(TestSupport.waitFor(() -> pager.getCurrentItem() == 0, 5000));

        // The first tap collects combo 101 for this user; the REST check reads page 1 (15 per
        // page) of the user's collection and expects 101 first. The second tap must be refused as
        // a duplicate.
        detail.findViewById(R.id.combo_introduce_like).performClick();
        assertTrue(waitToast("收藏成功"));
        assertEquals("101", RestClient.getClient().getMyCollectGoods(uid, 1, 15).execute().body().info.get(0).goodsId);
        detail.findViewById(R.id.combo_introduce_like).performClick();
        assertTrue(waitToast("您已收藏过该商品"));
        // Sharing writes its link to standard output, so printed captures it; the link must carry
        // the signed-in uid as the from parameter.
        assertTrue(printed(() -> detail.findViewById(R.id.combo_introduce_share).performClick(), "/web/goods/101?from=" + uid));

        detail.findViewById(R.id.comments).performClick();
        // next picks up the intent the comments button started, and that intent opens the comment
        // screen with the combo's comments.
        PinglunActivity comments = TestSupport.open(PinglunActivity.class, next(PinglunActivity.class));
        assertTrue(waitShows(decor(comments), "2人评论", "草坪布置超出预期", "督导很负责"));
    }

    @Test
    public void storeCaseAndMerchantPagesShowTheMerchantAndFollowIt() throws Exception {
        String uid = newUser();
        // The store is reached from the combo's skip_to_store button, so it shows the combo's
        // merchant, its goods and its cases.
        View detail = page(openCombo(), 0);
        detail.findViewById(R.id.skip_to_store).performClick();
        MerchantStoreActivity store = TestSupport.open(MerchantStoreActivity.class, next(MerchantStoreActivity.class));
        assertTrue(waitShows(decor(store), "专注户外与草坪婚礼的一站式策划团队", "森系草坪婚礼套餐", "小型户外婚礼套餐", "阳光草坪上的森系婚礼"));

        // Tapping the first case row of the store opens case 201, whose web view loads
        // /web/case/201 and whose follow button follows the case's merchant.
        store.findViewById(R.id.pager_case_recycler).findViewById(R.id.item_case).performClick();
        CaseIntroduceActivity caseScreen = TestSupport.open(CaseIntroduceActivity.class, next(CaseIntroduceActivity.class));
        assertTrue(waitShows(decor(caseScreen), "花嫁婚礼策划", "关注"));
        WebView web = (WebView) caseScreen.findViewById(R.id.case_introduce_web);
        assertTrue(String.valueOf(shadowOf(web).getLastLoadedUrl()).endsWith("/web/case/201"));
        caseScreen.findViewById(R.id.like_it).performClick();
        assertTrue(waitToast("关注成功"));
        assertTrue(waitShows(decor(caseScreen), "已关注"));
        // Following from the case screen must store supplier 1 as the first followed merchant of
        // this user.
        assertEquals("1", RestClient.getClient().getMyCollectMerchant(uid, 1, 15).execute().body().info.get(0).supplierId);
        assertTrue(printed(() -> caseScreen.findViewById(R.id.title_right).performClick(), "/web/case/201?from=" + uid));

        MerchantIntroduceActivity merchant = TestSupport.open(MerchantIntroduceActivity.class,
                TestSupport.callerIntent("MerchantIntroduceActivity"));
        // The merchant page, opened separately, must already show the follow state set from the
        // case screen, and a second follow is refused.
        assertTrue(waitShows(decor(merchant), "花嫁婚礼策划", "婚礼策划", "专注户外与草坪婚礼的一站式策划团队", "已关注"));
        merchant.findViewById(R.id.p_guanzhu).performClick();
        assertTrue(waitToast("您已关注过该商家"));
        merchant.findViewById(R.id.skip_to_store).performClick();
        // The merchant page's store button must pass supplier 1 on to the store screen.
        assertEquals("1", next(MerchantStoreActivity.class).getStringExtra("supplierId"));
    }

    @Test
    public void privateMessageAboutTheComboReachesItsMerchantAndAnEmptyOneIsNotSent() throws Exception {
        String uid = newUser();
        openCombo().findViewById(R.id.sixin).performClick();
        SixinActivity sixin = TestSupport.open(SixinActivity.class, next(SixinActivity.class));
        // The message screen opens on the merchant's greeting before anything is sent.
        assertTrue(waitShows(decor(sixin), "私信", "你好，有什么问题吗"));
        EditText text = (EditText) sixin.findViewById(R.id.msg);

        sixin.findViewById(R.id.post_msg).performClick();
        // The condition never holds, so this only waits out the 500 ms; an empty post then leaves
        // the user's notice list at exactly one entry.
        TestSupport.waitFor(() -> false, 500);
        assertEquals(1, notices(uid).size());

        // A non-empty message is sent, the input is cleared on success, and the user's first
        // dialog must name merchant 3 as its param and hold the sent text as its last message.
        text.setText("五月还有档期吗");
        sixin.findViewById(R.id.post_msg).performClick();
        assertTrue(waitToast("发送成功"));
        assertEquals("", text.getText().toString());
        NoticeBean dialog = notices(uid).get(0);
        assertEquals("3", dialog.param);
        assertEquals("五月还有档期吗", dialog.lastMessage);
    }

    @Test
    public void signedOutUserIsSentToSignInInsteadOfCollectingSharingMessagingOrBuying() throws Exception {
        TestSupport.signIn();
        // An empty userId in the stored preferences marks the user as signed out while the rest of
        // the sign-in state stays.
        SPUtils.put(RuntimeEnvironment.getApplication(), "userId", "");
        ComboIntroduceActivity combo = openCombo();
        View detail = page(combo, 0);
        // Each of the four buttons (collect, share, message, buy) must lead to LoginActivity, read
        // through next, instead of acting.
        for (View button : new View[] {detail.findViewById(R.id.combo_introduce_like),
                detail.findViewById(R.id.combo_introduce_share), combo.findViewById(R.id.sixin), combo.findViewById(R.id.purchase)}) {
            button.performClick();
            next(LoginActivity.class);
        }
    }

    @Test
    public void goodsOpenedFromTheMoreGoodsListAndFromTheCollectionCanBeBought() throws Exception {
        String uid = newUser();
        // Adding goods 101 as a service puts the combo into this user's collection, so the
        // collected list has a row to open.
        ServerCalls.post("my.php?act=add_service", "uid", uid, "goods_id", "101");
        MoreGoodsActivity more = TestSupport.open(MoreGoodsActivity.class, new Intent());
        AttentionMerchantActivity collected = TestSupport.open(AttentionMerchantActivity.class, new Intent());
        // lists[i] is paired with goods[i]: the more-goods list must show 韩式婚纱照套餐 and the
        // collection 森系草坪婚礼套餐. Each row opens a combo page whose purchase button must start
        // OrderConfirmActivity.
        Activity[] lists = {more, collected};
        String[] goods = {"韩式婚纱照套餐", "森系草坪婚礼套餐"};
        for (int i = 0; i < lists.length; i++) {
            View root = decor(lists[i]);
            String name = goods[i];
            assertTrue(TestSupport.waitFor(() -> MineTest.row(root, name) != null, 15000));
            MineTest.row(root, name).performClick();
            follow(lists[i], ComboIntroduceActivity.class).findViewById(R.id.purchase).performClick();
            next(OrderConfirmActivity.class);
        }
    }

    @Test
    public void aUserWhoSignsInAfterOpeningTheMerchantAndStorePagesFollowsAsThemselves() throws Exception {
        TestSupport.signIn();
        // The merchant and store screens are opened while signed out; newUser then signs in before
        // any tap, so both follows must act as the new user.
        SPUtils.put(RuntimeEnvironment.getApplication(), "userId", "");
        MerchantIntroduceActivity merchant = TestSupport.open(MerchantIntroduceActivity.class,
                TestSupport.callerIntent("MerchantIntroduceActivity"));
        MerchantStoreActivity store = TestSupport.open(MerchantStoreActivity.class, TestSupport.callerIntent("MerchantStoreActivity"));
        assertTrue(waitShows(decor(merchant), "花嫁婚礼策划", "关注"));
        newUser();
        merchant.findViewById(R.id.p_guanzhu).performClick();
        assertTrue(waitToast("关注成功"));
        // The store's right button follows the same merchant, so after the merchant page's follow
        // it must report that the merchant is already followed.
        store.getRightButton().performClick();
        assertTrue(waitToast("您已关注过该商家"));
    }

    @Test
    public void merchantStoreAndCommentPagesShowTheFailureTextsOnErrorStatuses() throws Exception {
        newUser();
        ApiServer server = TestSupport.server();
        try {
            // Following, the store's data call and the comment list fail here, while the
            // merchant's own page still loads and shows its name.
            server.failing(ApiInterface.COLLECT_SUPPILER, ApiInterface.SKIP_TO_STORE, ApiInterface.COMBO_COMMENT);
            MerchantIntroduceActivity merchant = TestSupport.open(MerchantIntroduceActivity.class,
                    TestSupport.callerIntent("MerchantIntroduceActivity"));
            assertTrue(waitShows(decor(merchant), "花嫁婚礼策划"));
            merchant.findViewById(R.id.p_guanzhu).performClick();
            assertTrue(waitToast("网络连接出问题啦"));
            // Toasts are reset so the count below only holds toasts from the store screen.
            ShadowToast.reset();
            TestSupport.open(MerchantStoreActivity.class, TestSupport.callerIntent("MerchantStoreActivity"));
            // The store screen shows two toasts under these failures; the latest of them must be
            // 获取数据失败.
            assertTrue(TestSupport.waitFor(() -> ShadowToast.shownToastCount() == 2, 15000));
            assertEquals("获取数据失败", ShadowToast.getTextOfLatestToast());
            TestSupport.open(PinglunActivity.class, TestSupport.callerIntent("PinglunActivity"));
            assertTrue(waitToast("网络连接出问题啦"));

            // Now the merchant details call fails as well, so the merchant page reports 加载失败 and
            // the store reports that the merchant info failed, and following from the store still
            // fails.
            server.failing(ApiInterface.MERCHANT_INTRODUCE, ApiInterface.COLLECT_SUPPILER);
            TestSupport.open(MerchantIntroduceActivity.class, TestSupport.callerIntent("MerchantIntroduceActivity"));
            assertTrue(waitToast("加载失败"));
            MerchantStoreActivity store = TestSupport.open(MerchantStoreActivity.class, TestSupport.callerIntent("MerchantStoreActivity"));
            assertTrue(waitToast("加载商家信息失败"));
            store.getRightButton().performClick();
            assertTrue(waitToast("网络连接出问题啦"));
        } finally {
            // Runs whatever the outcome, so the failing calls named above are not left set for
            // later tests.
            server.failing();
        }
    }

    @Test
    public void signingInWhileTheComboCaseOrMessageScreenIsOpenActsAsTheNewUser() throws Exception {
        TestSupport.signIn();
        SPUtils.put(RuntimeEnvironment.getApplication(), "userId", "");
        // The combo, case and message screens are all opened while signed out.
        View detail = page(TestSupport.open(ComboIntroduceActivity.class, TestSupport.callerIntent("ComboIntroduceActivity")), 0);
        CaseIntroduceActivity caseScreen = TestSupport.open(CaseIntroduceActivity.class, TestSupport.callerIntent("CaseIntroduceActivity"));
        // SixinActivity is built through a controller, so the test can stop and restart it around
        // the sign-in. setClass points the caller's intent at the screen.
        ActivityController<SixinActivity> sixinScreen = Robolectric.buildActivity(SixinActivity.class,
                TestSupport.callerIntent("SixinActivity").setClass(RuntimeEnvironment.getApplication(), SixinActivity.class)).setup();
        SixinActivity sixin = sixinScreen.get();
        assertTrue(waitShows(detail, "森系草坪婚礼套餐") && waitShows(decor(caseScreen), "花嫁婚礼策划"));
        View[] taps = {detail.findViewById(R.id.combo_introduce_like), caseScreen.findViewById(R.id.like_it), sixin.findViewById(R.id.post_msg)};
        for (View tap : taps) {
            tap.performClick();
            next(LoginActivity.class);
        }
        // Stopping, signing in, then restarting must make the message screen fetch its message
        // list again with the new uid, which the server's recorded calls show.
        sixinScreen.pause().stop();
        String uid = newUser();
        sixinScreen.restart().resume();
        assertTrue(TestSupport.waitFor(() -> TestSupport.server().calls("message.php?act=message_list").stream()
                .anyMatch(call -> uid.equals(call.get("uid"))), 5000));
        ((EditText) sixin.findViewById(R.id.msg)).setText("五月还有档期吗");
        // After sign-in the same three views, taken before it, must now collect, follow and send
        // as the new user.
        assertEquals("收藏成功", AccountTest.toastAfter(taps[0]));
        assertEquals("关注成功", AccountTest.toastAfter(taps[1]));
        assertEquals("发送成功", AccountTest.toastAfter(taps[2]));
    }

    @Test
    public void comboCaseAndMessageScreensShowTheNetworkErrorOfAnErrorStatus() throws Exception {
        newUser();
        ApiServer server = TestSupport.server();
        try {
            // With the combo's index call and the case info call failing, each screen reports its
            // own load error text.
            server.failing("goods.php?act=index", "service.php?act=anli_info");
            TestSupport.open(ComboIntroduceActivity.class, TestSupport.callerIntent("ComboIntroduceActivity"));
            assertTrue(waitToast("加载失败"));
            TestSupport.open(CaseIntroduceActivity.class, TestSupport.callerIntent("CaseIntroduceActivity"));
            assertTrue(waitToast("网络连接失败"));

            // These calls fail while both pages still load their main content. Each of the five
            // actions (collect, share combo, follow, share case, send) must show the same network
            // error toast.
            server.failing("supplier.php?act=index", "my.php?act=add_service", "share.php?act=good", "my.php?act=add_shop",
                    "share.php?act=anli", "message.php?act=message_list", "message.php?act=send");
            View detail = page(TestSupport.open(ComboIntroduceActivity.class, TestSupport.callerIntent("ComboIntroduceActivity")), 0);
            CaseIntroduceActivity caseScreen = TestSupport.open(CaseIntroduceActivity.class, TestSupport.callerIntent("CaseIntroduceActivity"));
            assertTrue(waitShows(detail, "森系草坪婚礼套餐") && waitShows(decor(caseScreen), "花嫁婚礼策划"));
            SixinActivity sixin = TestSupport.open(SixinActivity.class, TestSupport.callerIntent("SixinActivity"));
            // Opening the message screen fails its message list, so that toast is awaited before
            // the taps.
            assertTrue(waitToast("网络连接出问题啦"));
            ((EditText) sixin.findViewById(R.id.msg)).setText("五月还有档期吗");
            for (View tap : new View[] {detail.findViewById(R.id.combo_introduce_like), detail.findViewById(R.id.combo_introduce_share),
                    caseScreen.findViewById(R.id.like_it), caseScreen.findViewById(R.id.title_right), sixin.findViewById(R.id.post_msg)}) {
                assertEquals("网络连接出问题啦", AccountTest.toastAfter(tap));
            }
        } finally {
            server.failing();
        }
    }

    @Test
    public void closingTheComboPageDestroysItsChildScreens() throws Exception {
        TestSupport.signIn();
        ActivityController<ComboIntroduceActivity> host = Robolectric.buildActivity(ComboIntroduceActivity.class,
                TestSupport.callerIntent("ComboIntroduceActivity").setClass(RuntimeEnvironment.getApplication(), ComboIntroduceActivity.class)).setup();
        // Each page's views take their context from a separate child Activity; screenOf walks to
        // it. Destroying the host must destroy both.
        Activity[] children = {screenOf(page(host.get(), 0).findViewById(R.id.case_name)), screenOf(page(host.get(), 1).findViewById(R.id.webView))};
        host.pause().stop().destroy();
        assertTrue(children[0].isDestroyed() && children[1].isDestroyed());
    }

    /**
     * Unwraps ContextWrappers until it reaches an Activity. The view's context chain must reach
     * one, or the cast to ContextWrapper fails.
     */
    private static Activity screenOf(View view) {
        android.content.Context context = view.getContext();
        while (!(context instanceof Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    /** Registers a new user through the API and signs in as them; answers the user's id. */
    static String newUser() throws Exception {
        // signIn runs first and its stored userId is then replaced, so the order matters:
        // afterwards the session acts as the fresh user.
        TestSupport.signIn();
        String uid = ServerCalls.newUser();
        SPUtils.put(RuntimeEnvironment.getApplication(), "userId", uid);
        return uid;
    }

    /** The combo page as the lists open it, once its detail page shows the combo and its merchant. */
    static ComboIntroduceActivity openCombo() throws Exception {
        ComboIntroduceActivity combo = TestSupport.open(ComboIntroduceActivity.class,
                TestSupport.callerIntent("ComboIntroduceActivity"));
        // Waits for both the combo's name and its merchant, so callers can tap detail buttons at
        // once.
        assertTrue(waitShows(page(combo, 0), "森系草坪婚礼套餐", "花嫁婚礼策划"));
        return combo;
    }

    /** One of the combo page's two child screens (0 detail, 1 web), which views of the host do not search. */
    static View page(ComboIntroduceActivity combo, int index) {
        // Children are taken by index from the pager's view group.
        return ((ViewGroup) combo.findViewById(R.id.vertical_viewpager)).getChildAt(index);
    }

    static View decor(Activity screen) {
        return screen.getWindow().getDecorView();
    }

    /**
     * Polls the joined texts under the view until every given text appears as a substring. Returns
     * false after 15 seconds, which callers assert on.
     */
    static boolean waitShows(View view, String... texts) throws InterruptedException {
        return TestSupport.waitFor(() -> {
            String shown = TestSupport.texts(view);
            for (String text : texts) {
                if (!shown.contains(text)) {
                    return false;
                }
            }
            return true;
        }, 15000);
    }

    /** A steady drag (below fling speed) from one height of the view to another, given as shares of its height. */
    static void drag(View view, float from, float to) {
        // With a height of 1000, a drag from 0.9 to 0.1 goes down at y 900. It then moves 40 px
        // every 50 ms over 20 steps to y 100 at 1000 ms and lifts at 1050 ms, about 800 px per
        // second.
        float x = view.getWidth() / 2f;
        float h = view.getHeight();
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from * h, 0));
        for (int i = 1; i <= 20; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50 * i, MotionEvent.ACTION_MOVE, x, (from + (to - from) * i / 20) * h, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 1050, MotionEvent.ACTION_UP, x, to * h, 0));
    }

    static boolean waitToast(String text) throws InterruptedException {
        // Only the latest toast counts, so an earlier toast with the same text satisfies this wait
        // only if nothing was shown after it.
        return TestSupport.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()), 15000);
    }


    /** Whether the action leads to a line holding the text on standard output (where sharing puts its link). */
    private static boolean printed(Runnable action, String text) throws InterruptedException {
        // The old stream is restored in finally even when the action throws or the wait fails.
        // Autoflush makes each println reach the buffer at once. With uid 7 the combo share must
        // print a line containing /web/goods/101?from=7.
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        try {
            action.run();
            return TestSupport.waitFor(() -> buffer.toString().contains(text), 15000);
        } finally {
            System.setOut(out);
        }
    }

    private static java.util.List<NoticeBean> notices(String uid) throws Exception {
        // Reads page 1, up to 15 entries, of the user's notices straight from the API, bypassing
        // the screens.
        return RestClient.getClient().getNotice(uid, 1, 15).execute().body().info;
    }
}
