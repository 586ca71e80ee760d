/*
 * Gives the tests one shared ApiServer, whose address reaches the app through the belvilor.api
 * system property before any screen starts. signIn and open both call server() first, so any
 * stored user and any started screen talk to that server. Screens are built through their full
 * lifecycle and then advanced with waitFor, which runs the paused main looper against wall-clock
 * time. Visible texts are flattened into newline-joined strings for assertions, and callerIntent
 * supplies the extras each screen expects, using ids found in the server's data.
 */
package com.belvilor;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvilor.bean.MyOrderBean;
import com.belvilor.bean.MyQuotationBean;
import com.belvilor.server.ApiServer;
import com.belvilor.ui.common.activity.TagResultActivity;
import com.belvilor.utils.SPUtils;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the tests share: the web API stand-in, a signed-in user, starting screens and waiting. */
public final class TestSupport {
    /** The stand-in's seeded user, in 杭州 (region 138). */
    public static final String USER_ID = "1001";

    /**
     * Held for the life of the JVM and never stopped here, so every test class shares one server
     * and whatever state earlier tests left in it.
     */
    private static ApiServer server;

    private TestSupport() {
    }

    /** Starts the stand-in once and points the app's API setting at it. */
    public static synchronized ApiServer server() {
        if (server == null) {
            try {
                // The address used afterwards always comes from baseUrl(), not from the 0 passed
                // here.
                server = ApiServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            // This runs only on the first call, because server is non-null afterwards, and it runs
            // before any screen is opened.
            System.setProperty("belvilor.api", server.baseUrl());
            // A city given from outside, for example with -Dbelvilor.city on the command line,
            // takes precedence; otherwise the seeded user's city is used.
            if (System.getProperty("belvilor.city") == null) {
                System.setProperty("belvilor.city", "杭州市");
            }
        }
        return server;
    }

    /**
     * Stores the seeded user's id, phone, region id and region name under the same SPUtils keys
     * that AccountTest reads after a real sign-in. It starts the server first, so the stored user
     * and the API address are both ready before a screen opens.
     */
    public static void signIn() {
        server();
        SPUtils.put(RuntimeEnvironment.getApplication(), "userId", USER_ID);
        SPUtils.put(RuntimeEnvironment.getApplication(), "userName", "13800000000");
        SPUtils.put(RuntimeEnvironment.getApplication(), "regionId", "138");
        SPUtils.put(RuntimeEnvironment.getApplication(), "regionName", "杭州");
    }

    /**
     * Runs the main looper, its clock going with the real one, until the condition holds or the
     * time is up; says whether it held.
     */
    public static boolean waitFor(BooleanSupplier condition, long millis) throws InterruptedException {
        // The deadline uses wall time, while the looper runs on Robolectric's paused clock. Each
        // round advances the looper by 20 ms and then sleeps 10 ms of real time, so background
        // work such as HTTP calls can finish. The condition is checked at least once, even when
        // millis is 0.
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return true;
            }
            // This is checked after the condition, so a condition that turns true in the last
            // round still counts.
            if (System.currentTimeMillis() > end) {
                return false;
            }
            Thread.sleep(10);
        }
    }

    /**
     * The intent's component is overwritten, so an intent taken from a started-activity record can
     * be passed in as it is. Location permissions are granted before building, and setup() runs
     * create, start, postCreate, resume and visible.
     */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        server();
        intent.setClass(RuntimeEnvironment.getApplication(), screen);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** All the texts shown under a view, in order, one per line. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // Drops an invisible or gone view together with its whole subtree, so a visible child of a
        // hidden parent is never collected.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped so they add no blank lines. Subclasses such as Button and
        // EditText are collected too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            // The walk is depth-first in child order, which the tests' contains checks on
            // newline-joined runs of names depend on.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The extras that each screen's callers pass, with ids the stand-in's data holds. */
    public static Intent callerIntent(String screen) {
        Intent intent = new Intent();
        // Matches on the simple class name, so activities with the same simple name in different
        // packages get the same extras. Names that are not listed get an empty intent.
        switch (screen) {
            case "MerchantStoreActivity":
            case "MerchantIntroduceActivity":
                return intent.putExtra("supplierId", "1");
            case "ComboIntroduceActivity":
            case "OrderConfirmActivity":
                return intent.putExtra("goodsId", "101").putExtra("typeId", "1");
            case "ComboIntroducePager":
            case "ComboIntroducePagerWeb":
            case "SixinActivity":
                return intent.putExtra("goodsId", "101");
            case "PinglunActivity":
                return intent.putExtra("goodsId", "101").putExtra("pinglun", "3");
            case "ChooseCityActivity":
                return intent.putExtra("regionName", "杭州");
            case "TagResultActivity":
                return intent.putExtra(TagResultActivity.TYPE, TagResultActivity.TYPE_WEDDING_PHOTO)
                        .putExtra(TagResultActivity.TITLE, "外景");
            case "AddGoodAddressActivity":
                return intent.putExtra("addressId", "2001");
            case "CaseIntroduceActivity":
                return intent.putExtra("anliId", "201").putExtra("supplierId", "1");
            case "ListActivity":
                return intent.putExtra("catId", "3").putExtra("catName", "婚纱摄影").putExtra("keyword", "");
            case "RegDoneActivity":
                return intent.putExtra("user_id", "13800000000");
            case "HoneymoonIntroduceActivity":
                return intent.putExtra("goodsId", "131").putExtra("title", "蜜月");
            case "MyIndentIntroduceActivity":
                return intent.putExtra("orderId", "3001");
            case "RegistrationActivity":
                return intent.putExtra("id", "401");
            case "ActivityWebActivity":
                // The web screens are pointed at the server's base URL, so their page loads reach
                // the local server.
                return intent.putExtra("id", "401").putExtra("title", "活动").putExtra("url", server().baseUrl());
            case "AdWebActivity":
                return intent.putExtra("title", "广告").putExtra("url", server().baseUrl());
            case "ShootingPlaceActivity":
                return intent.putExtra("id", "301").putExtra("title", "拍摄基地");
            case "newBillingActivity":
                return intent.putExtra("id", "301").putExtra("title", "拍摄基地");
            case "DoneBillingIntroduceActivity":
                return intent.putExtra("share_id", "501").putExtra("wedding_userid", "1002");
            case "CommentActivity":
                // This screen and MyQuotationIntroduceActivity take a whole bean as their extra
                // instead of ids. putExtra accepts such a bean only if it is Serializable or
                // Parcelable.
                MyOrderBean order = new MyOrderBean();
                order.orderId = "3001";
                order.goodsId = "101";
                order.goodsName = "套餐";
                order.goodsPrice = "1999";
                // The image URL is built from the server's address, so the image load also stays
                // on the local server.
                order.image = server().baseUrl() + "img/goods.png";
                return intent.putExtra("bean", order);
            case "MyQuotationIntroduceActivity":
                MyQuotationBean quotation = new MyQuotationBean();
                quotation.id = "1";
                return intent.putExtra("data", quotation);
            default:
                return intent;
        }
    }
}
