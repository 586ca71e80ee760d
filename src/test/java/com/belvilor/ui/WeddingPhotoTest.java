/*
 * Drives the wedding-photo screens under Robolectric: the places tab, a place's page, the
 * more-places list, tag results, the quotation form and a quotation's page with photo upload. The
 * tests check both what the screens show and what the REST client reads back. A screen is started
 * by popping the next started intent with next and building the activity from it with start or
 * TestSupport.open, and results are passed between screens by hand with receiveResult. Server data
 * arrives asynchronously, so most checks poll with waitFor up to a timeout. next is also used by
 * OrderingTest; click, findText and find search the view tree depth-first.
 */
package com.belvilor.ui;

import static com.belvilor.TestSupport.texts;
import static com.belvilor.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import cn.finalteam.galleryfinal.PhotoSelectActivity;

import in.srain.cube.views.ptr.PtrFrameLayout;

import com.belvilor.R;
import com.belvilor.TestSupport;
import com.belvilor.bean.MyQuotationBean;
import com.belvilor.rest.RestClient;
import com.belvilor.rest.resp.WeddingPhotoIntroduceResp;
import com.belvilor.server.ApiServer;
import com.belvilor.ui.common.activity.LoginActivity;
import com.belvilor.ui.common.activity.MainActivity;
import com.belvilor.ui.common.activity.TagResultActivity;
import com.belvilor.ui.tab2.view.ChoosePlaceActivity;
import com.belvilor.ui.tab2.view.DoneBillingIntroduceActivity;
import com.belvilor.ui.tab2.view.MoreShootingPlaceActivity;
import com.belvilor.ui.tab2.view.ShootingPlaceActivity;
import com.belvilor.ui.tab2.view.newBillingActivity;
import com.belvilor.utils.SPUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Wedding photography: places, a place's page, a new quotation and sharing its photos. */
@RunWith(RobolectricTestRunner.class)
public class WeddingPhotoTest {
    /**
     * YEAR is read once when the class loads. The form accepts dates one year later and refuses
     * dates one year earlier, as quotationFormSendsNothingIncomplete checks.
     */
    private static final int YEAR = Calendar.getInstance().get(Calendar.YEAR);

    @Test
    public void placesQuotationAndSharedPhotos() throws Exception {
        TestSupport.signIn();
        MainActivity main = TestSupport.open(MainActivity.class, new Intent());
        main.findViewById(R.id.rb_tab2).performClick();
        // The tab2 fragment only appears after the tab click, so the code polls for it before
        // taking its view.
        assertTrue(waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("tab2") != null, 5000));
        View page = main.getSupportFragmentManager().findFragmentByTag("tab2").getView();
        assertTrue(waitFor(() -> texts(page).contains("西湖断桥"), 15000));
        // Passing null drains every intent started so far, so the later next calls see only the
        // screens started by the taps below.
        next(null);

        // a hot place opens its page, whose 约单 starts a quotation for that place
        click(page, "西湖断桥");
        ShootingPlaceActivity place = start(ShootingPlaceActivity.class);
        assertEquals("西湖断桥", title(place));
        WebView web = (WebView) place.findViewById(R.id.webView);
        // The place's page loads a web address ending in the place id, 301 here, which the booking
        // intent below also carries.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("web/place/301"));
        place.getRightButton().performClick();
        Intent booking = next(newBillingActivity.class);
        assertEquals("301", booking.getStringExtra("id"));
        assertEquals("西湖断桥", booking.getStringExtra("title"));

        // more places, one of them opens its page
        page.findViewById(R.id.more_shooting_place).performClick();
        MoreShootingPlaceActivity more = start(MoreShootingPlaceActivity.class);
        assertTrue(waitFor(() -> texts(more.findViewById(R.id.more_merchant_list)).contains("九溪烟树"), 15000));
        click(more.findViewById(R.id.more_merchant_list), "九溪烟树");
        assertEquals("302", next(ShootingPlaceActivity.class).getStringExtra("id"));

        // a new quotation: the place chosen from the list, a date, saved
        page.findViewById(R.id.i_wanna_buy).performClick();
        newBillingActivity billing = start(newBillingActivity.class);
        billing.findViewById(R.id.choose_place).performClick();
        Intent choosing = next(ChoosePlaceActivity.class);
        // The activity is built directly rather than through start because the choosing intent is
        // needed afterward for receiveResult.
        ChoosePlaceActivity choose = Robolectric.buildActivity(ChoosePlaceActivity.class, choosing).setup().get();
        assertTrue(waitFor(() -> texts(choose.findViewById(R.id.place_list)).contains("太子湾公园"), 15000));
        click(choose.findViewById(R.id.place_list), "太子湾公园");
        assertTrue(choose.isFinishing());
        // The two activities are built separately, so the chooser's result is delivered to the
        // form by hand. The form then shows the chosen place.
        shadowOf(billing).receiveResult(choosing, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        assertEquals("太子湾公园", ((TextView) billing.findViewById(R.id.choose_place)).getText().toString());
        // The month is zero-based, as DatePickerDialog uses, so 4 means May. The saved quotation's
        // date is therefore YEAR+1 followed by -05-20.
        pickDate(billing, YEAR + 1, 4, 20);
        billing.getRightButton().performClick();
        // String.valueOf turns a missing toast into "null" rather than throwing, and startsWith
        // allows for text after the success words.
        assertTrue(waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("提交成功"), 15000));
        // The test expects the quotation just made to come first in the list, with the id of place
        // 303 chosen in the chooser.
        MyQuotationBean made = quotations().get(0);
        assertEquals("303", made.weddingId);
        assertEquals((YEAR + 1) + "-05-20", made.date);

        // the newest shared quotation opens its page
        RecyclerView shares = (RecyclerView) page.findViewById(R.id.share_layout);
        // findViewHolderForAdapterPosition only returns rows that have been laid out, so the list
        // is first scrolled and polled until the row's text shows.
        shares.scrollToPosition(1);
        assertTrue(waitFor(() -> texts(page).contains("竹林小径"), 15000));
        shares.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.content_photo).performClick();
        DoneBillingIntroduceActivity share = start(DoneBillingIntroduceActivity.class);
        assertTrue(waitFor(() -> texts(share.findViewById(R.id.user_introduce)).contains("竹影摇曳"), 15000));

        // the quotation's page: 晒美图 picks a photo from the pictures folder and uploads it
        File photo = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "wedding.png");
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        DoneBillingIntroduceActivity quotation = TestSupport.open(DoneBillingIntroduceActivity.class,
                new Intent().putExtra("wedding_userid", made.id));
        assertTrue(waitFor(() -> texts(quotation.findViewById(R.id.shooting_place)).contains("杭州市西湖区南山路"), 15000));
        quotation.getRightButton().performClick();
        PhotoSelectActivity picker = start(PhotoSelectActivity.class);
        // The first row of the picker's list is selected, and then its first Button confirms the
        // pick, which starts the upload.
        find(picker.getWindow().getDecorView(), ListView.class).performItemClick(null, 0, 0);
        find(picker.getWindow().getDecorView(), Button.class).performClick();
        ListView photos = (ListView) quotation.findViewById(R.id.photo_list);
        assertTrue(waitFor(() -> photos.getAdapter().getCount() == 1, 15000));
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        List<String> shared = RestClient.getClient().getQuotationPreview(TestSupport.USER_ID, made.id).execute().body().info.img;
        assertEquals(1, shared.size());
        // The uploaded picture is downloaded and compared byte for byte with the written file, so
        // the upload must store it unchanged.
        try (InputStream in = new URL(shared.get(0)).openStream()) {
            assertArrayEquals(Files.readAllBytes(photo.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void morePlacesPageToTheEndAndTagsFilterThem() throws Exception {
        TestSupport.signIn();
        MoreShootingPlaceActivity more = TestSupport.open(MoreShootingPlaceActivity.class, new Intent());
        RecyclerView list = (RecyclerView) more.findViewById(R.id.more_merchant_list);
        // 17 places in 杭州: a page of 15, then the last 2 and the end
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 16, 15000));
        // Scrolling to the footer at position 15 asks for the next page. 15 places plus 2 more
        // plus the footer gives 18 items.
        list.scrollToPosition(15);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 18, 15000));
        list.scrollToPosition(17);
        // At the end the footer shows the no_more_data text instead of loading.
        assertTrue(waitFor(() -> texts(list).contains(more.getString(R.string.no_more_data)), 15000));

        TagResultActivity tag = TestSupport.open(TagResultActivity.class, TestSupport.callerIntent("TagResultActivity")
                .putExtra(TagResultActivity.TITLE, "湖畔"));
        RecyclerView result = (RecyclerView) tag.findViewById(R.id.result_list);
        // the four 湖畔 places of 杭州 and the footer
        assertTrue(waitFor(() -> result.getAdapter().getItemCount() == 5, 15000));
        // The first two result rows each show the address text before the place name.
        assertTrue(texts(result).startsWith("杭州市西湖区北山街\n西湖断桥\n杭州市西湖区天目山路\n西溪湿地\n"));
    }

    @Test
    public void quotationFormSendsNothingIncomplete() throws Exception {
        TestSupport.signIn();
        // The count is taken first so that any quotation sent by the incomplete form would show up
        // as a larger count at the end.
        int before = quotations().size();
        newBillingActivity billing = TestSupport.open(newBillingActivity.class, new Intent());
        TextView date = (TextView) billing.findViewById(R.id.choose_date);
        billing.getRightButton().performClick();
        assertEquals("请选择拍摄日期", ShadowToast.getTextOfLatestToast());
        pickDate(billing, YEAR - 1, 0, 1);
        // A date in a past year is refused with a toast, and the label keeps its placeholder.
        assertEquals("选择的日期不合法", ShadowToast.getTextOfLatestToast());
        assertEquals("选择拍摄日期", date.getText().toString());
        pickDate(billing, YEAR + 1, 0, 1);
        // The label shows the month plus one without zero padding, so month 0, day 1 reads as
        // YEAR+1 followed by -1-1.
        assertEquals((YEAR + 1) + "-1-1", date.getText().toString());
        billing.getRightButton().performClick();
        assertEquals("请选择拍摄基地", ShadowToast.getTextOfLatestToast());
        // This condition never holds, so the code only waits 300 ms. That gives any request sent
        // despite the toast time to land before the count is compared.
        waitFor(() -> false, 300);
        assertEquals(before, quotations().size());
    }

    @Test
    public void signedOutBookingAsksToSignIn() throws Exception {
        // The stored userId is emptied so that the booking button on the place page sends the user
        // to LoginActivity.
        SPUtils.put(RuntimeEnvironment.getApplication(), "userId", "");
        ShootingPlaceActivity place = TestSupport.open(ShootingPlaceActivity.class, TestSupport.callerIntent("ShootingPlaceActivity"));
        // Intents started while the page opened are drained, so next(LoginActivity.class) checks
        // only what the button started.
        next(null);
        place.getRightButton().performClick();
        next(LoginActivity.class);
    }

    @Test
    public void failingServerShowsItsErrorsAndAFailedPageIsAskedAgain() throws Exception {
        TestSupport.signIn();
        ApiServer server = TestSupport.server();
        MainActivity main = TestSupport.open(MainActivity.class, new Intent());
        main.findViewById(R.id.rb_tab2).performClick();
        assertTrue(waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("tab2") != null, 5000));
        View page = main.getSupportFragmentManager().findFragmentByTag("tab2").getView();
        RecyclerView shares = (RecyclerView) page.findViewById(R.id.share_layout);
        // the header, the first 15 of the 16 shares in 杭州 and the footer
        assertTrue(waitFor(() -> shares.getAdapter().getItemCount() == 17, 15000));
        shares.scrollToPosition(16);
        // The footer row at position 16 must be laid out before its load-more button can be found.
        assertTrue(waitFor(() -> shares.findViewHolderForAdapterPosition(16) != null, 5000));
        View loadMore = shares.findViewHolderForAdapterPosition(16).itemView.findViewById(R.id.load_more);
        try {
            server.failing("wedding.php?act=share");
            // With only the share list failing, tapping load-more shows a single error toast.
            failures(loadMore::performClick, "网络连接错误");
            server.failing();
            loadMore.performClick();
            // Once the failure is lifted, the same tap loads the 16th share: 17 items plus 1 gives
            // 18.
            assertTrue(waitFor(() -> shares.getAdapter().getItemCount() == 18, 15000));

            // The seven endpoints fail together. Each step below then expects exactly as many
            // toasts as it makes failing calls.
            server.failing("wedding.php?act=index", "wedding.php?act=share", "wedding.php?act=wedding_list", "my.php?act=index",
                    "wedding.php?act=appoint", "my.php?act=wedding_preview", "wedding.php?act=share_info");
            failures(((PtrFrameLayout) page.findViewById(R.id.pullToRefreshView))::autoRefresh, "网络连接失败", "网络连接错误");
            failures(() -> TestSupport.open(MoreShootingPlaceActivity.class, new Intent()), "网络连接异常");
            failures(() -> TestSupport.open(ChoosePlaceActivity.class, new Intent()), "网络连接异常");
            // The lambda cannot assign a local variable, so a one-element array carries the opened
            // form out of it for the date pick and submit below.
            newBillingActivity[] billing = new newBillingActivity[1];
            failures(() -> billing[0] = TestSupport.open(newBillingActivity.class, TestSupport.callerIntent("newBillingActivity")), "网络连接失败");
            pickDate(billing[0], YEAR + 1, 4, 20);
            failures(billing[0].getRightButton()::performClick, "网络连接异常");
            failures(() -> TestSupport.open(DoneBillingIntroduceActivity.class, TestSupport.callerIntent("DoneBillingIntroduceActivity")),
                    "网络连接异常", "网络连接异常");
        } finally {
            server.failing();
        }
    }

    /** Runs the step and waits for the toasts of its failed calls, in any order. */
    private static void failures(Runnable step, String... toasts) throws InterruptedException {
        // Earlier toasts are cleared so that only this step's toasts are counted. The exact count
        // matters when the same text is expected twice, because showedToast only proves the text
        // appeared at least once.
        ShadowToast.reset();
        step.run();
        assertTrue(waitFor(() -> ShadowToast.shownToastCount() == toasts.length, 15000));
        for (String toast : toasts) {
            assertTrue(toast, ShadowToast.showedToast(toast));
        }
    }

    private static List<MyQuotationBean> quotations() throws Exception {
        // Reads the signed-in user's quotations in one request.
        return RestClient.getClient().getMyQuotation(TestSupport.USER_ID, 1, 100).execute().body().info;
    }

    private static void pickDate(Activity billing, int year, int month, int day) {
        billing.findViewById(R.id.choose_date).performClick();
        // The date tap shows a DatePickerDialog, which is the latest dialog Robolectric recorded.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The main looper is idled so the dialog's date callback has updated the label or shown
        // its toast before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String title(Activity screen) {
        return ((TextView) screen.findViewById(R.id.title_text)).getText().toString();
    }

    /** The next screen started, which must be of the class; null drains the started screens. */
    static Intent next(Class<?> screen) {
        // Each call pops one started intent, so every intent is checked at most once.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (screen == null) {
            while (intent != null) {
                intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            return null;
        }
        // A screen must have been started before this call, since intent is used here without a
        // null check.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static <T extends Activity> T start(Class<T> screen) {
        // The activity is created, started and resumed from the checked intent, and the built
        // activity is returned.
        return Robolectric.buildActivity(screen, next(screen)).setup().get();
    }

    /** Taps the row or button that shows the text. */
    static void click(View root, String text) {
        View view = findText(root, text);
        // The text usually sits in a child of the row or button, so the code climbs parents until
        // it reaches a view with a click listener. The text must be present and must have such an
        // ancestor.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View findText(View view, String text) {
        // The search is depth-first in child order and returns the first TextView whose whole text
        // equals the given text.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static <T extends View> T find(View view, Class<T> type) {
        // The root itself is returned if it matches; otherwise the first match in depth-first
        // child order is returned, or null if none matches.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
