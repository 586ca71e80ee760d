/*
 * Tests the user's own screens against the server from TestSupport. They seed data through
 * ServerCalls.post and read it back the same way, so a screen action is checked both on screen and
 * in what the server stores. Users come from GoodsTest.newUser() or TestSupport.signIn(). Dialogs
 * are read through ShadowDialog after the main looper is idled, and list rows are found by row(),
 * which walks up from a matching text to the child of the list. The failure tests make routes fail
 * or hold on ApiServer and undo both in finally; failedCalls counts the toasts a step causes.
 */
package com.belvilor.ui;

import static com.belvilor.ui.AccountTest.follow;
import static com.belvilor.ui.AccountTest.toastAfter;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.finalteam.galleryfinal.PhotoSelectActivity;

import com.belvilor.R;
import com.belvilor.TestSupport;
import com.belvilor.bean.MyQuotationBean;
import com.belvilor.ui.common.activity.LoginActivity;
import com.belvilor.ui.mine.AttentionMerchantActivity;
import com.belvilor.ui.mine.AttentionUserActivity;
import com.belvilor.ui.mine.CashOutIntroduceActivity;
import com.belvilor.ui.mine.ChooseCityDialog;
import com.belvilor.ui.mine.CommentActivity;
import com.belvilor.ui.mine.IncomeAddUpActivity;
import com.belvilor.ui.mine.MessageActivity;
import com.belvilor.ui.mine.MineActivity;
import com.belvilor.ui.mine.MyIndentActivity;
import com.belvilor.ui.mine.MyIndentIntroduceActivity;
import com.belvilor.ui.mine.MyCodeActivity;
import com.belvilor.ui.mine.MyDistributionActivity;
import com.belvilor.ui.mine.MyProfileActivity;
import com.belvilor.ui.mine.MyQuotationActivity;
import com.belvilor.ui.mine.MyQuotationIntroduceActivity;
import com.belvilor.ui.mine.RechargeActivity;
import com.belvilor.server.ApiServer;
import com.belvilor.utils.SPUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonObject;
import com.mcxiaoke.next.recycler.EndlessRecyclerView;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The user's own pages (com.belvilor.ui.mine). */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    @Test
    public void userPageShowsCountsAndUploadsAvatarAndBackground() throws Exception {
        // The avatar is set through the album and a crop, the background through the camera; each
        // must end on the server as an uploaded /img/up- address whose bytes equal the picture.
        String id = GoodsTest.newUser();
        // Granted on the application before the page opens, so storage permission checks pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        JsonObject before = mine(id);
        // The bytes of the user's erwei image serve as the picture, written to the public pictures
        // directory so the album lists a file named ours.png.
        byte[] picture = ServerCalls.get(before.get("erwei").getAsString());
        File album = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        album.mkdirs();
        Files.write(new File(album, "ours.png").toPath(), picture);
        MineActivity page = TestSupport.open(MineActivity.class, new Intent());
        // A new user's page shows the count "消息(1)" once the page data has loaded.
        assertTrue(TestSupport.waitFor(() -> TestSupport.texts(page.getWindow().getDecorView()).contains("消息(1)"), 15000));

        // the avatar: from the album, then cropped
        page.findViewById(R.id.head_photo).performClick();
        // Entry 0 of the list dialog leads to the album picker; entry 1 later leads to the camera.
        chooseItem(0);
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Robolectric records started activities without running them, so the picker is built from
        // the recorded intent.
        PhotoSelectActivity picker = Robolectric.buildActivity(PhotoSelectActivity.class, pick).setup().get();
        View photo = row(picker.getWindow().getDecorView(), "ours.png");
        ((ListView) photo.getParent()).performItemClick(photo, 0, 0);
        // The crop is started for a result, and its EXTRA_OUTPUT Uri is where the page expects the
        // cropped file, so the bytes are written there before RESULT_OK is delivered.
        ShadowActivity.IntentForResult crop = shadowOf(page).getNextStartedActivityForResult();
        Uri cropped = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Files.write(new File(cropped.getPath()).toPath(), picture);
        // The result carries an empty Intent, so what is uploaded comes from the file at the
        // output Uri.
        shadowOf(page).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        // Polls until the server's headimg changes to an uploaded address; only then are the bytes
        // compared.
        assertTrue(TestSupport.waitFor(() -> mine(id).get("headimg").getAsString().contains("/img/up-"), 15000));
        assertArrayEquals(picture, ServerCalls.get(mine(id).get("headimg").getAsString()));

        // the background: from the camera
        ((View) page.findViewById(R.id.banner).getParent()).performClick();
        chooseItem(1);
        ShadowActivity.IntentForResult camera = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri shot = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Files.write(new File(shot.getPath()).toPath(), picture);
        // The camera result carries null data; the upload reads the file written at the output
        // Uri.
        shadowOf(page).receiveResult(camera.intent, Activity.RESULT_OK, null);
        assertTrue(TestSupport.waitFor(() -> mine(id).get("banner").getAsString().contains("/img/up-"), 15000));
        assertArrayEquals(picture, ServerCalls.get(mine(id).get("banner").getAsString()));
    }

    @Test
    public void signedOutUserPageLeadsToSignIn() throws Exception {
        TestSupport.server();
        // Clears the stored userId, so the page treats the user as signed out.
        SPUtils.put(RuntimeEnvironment.getApplication(), "userId", "");
        MineActivity page = TestSupport.open(MineActivity.class, new Intent());
        assertTrue(TestSupport.waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()), 15000));
        // Each of the three entries must lead to LoginActivity.
        for (int entry : new int[]{R.id.my_indent, R.id.my_profile, R.id.head_photo}) {
            page.findViewById(entry).performClick();
            follow(page, LoginActivity.class);
        }
    }

    @Test
    public void profileEditsNameSexAndCity() throws Exception {
        // Name through a text dialog, sex through a radio group and city through wheels; nothing
        // reaches the server until the right button is pressed.
        String id = GoodsTest.newUser();
        MyProfileActivity profile = TestSupport.open(MyProfileActivity.class, new Intent());
        // Waits for the loaded profile; a new user's sex shows as 保密.
        assertTrue(TestSupport.waitFor(() -> TestSupport.texts(profile.findViewById(R.id.sex)).equals("保密\n"), 15000));

        profile.findViewById(R.id.user_name).performClick();
        AlertDialog input = latestDialog();
        assertEquals("请输入姓名", ((TextView) input.findViewById(R.id.title)).getText().toString());
        ((EditText) input.findViewById(R.id.input)).setText("林小姐");
        confirm(input);
        profile.findViewById(R.id.sex).performClick();
        AlertDialog sex = latestDialog();
        ((RadioGroup) sex.findViewById(R.id.radio_grounp)).check(R.id.female);
        confirm(sex);
        profile.findViewById(R.id.address).performClick();
        AlertDialog city = latestDialog();
        ChooseCityDialog cities = (ChooseCityDialog) profile.getFragmentManager().findFragmentByTag("chooseCity");
        // districtName is read straight off the dialog and polled, since the area lists load from
        // city.php?act=getarea.
        assertTrue(TestSupport.waitFor(() -> "东城区".equals(cities.districtName), 15000));
        // Dragging the province wheel 7 rows makes the default district change from 东城区 to 西湖区; 2
        // more rows on the district wheel end on 滨江区.
        drag(city.findViewById(R.id.province_picker), 7);
        assertTrue(TestSupport.waitFor(() -> "西湖区".equals(cities.districtName), 15000));
        drag(city.findViewById(R.id.district_picker), 2);
        confirm(city);
        // Text joins the three rows, each ending in a newline.
        assertEquals("林小姐\n女\n浙江省杭州市滨江区\n", TestSupport.texts(profile.findViewById(R.id.user_name))
                + TestSupport.texts(profile.findViewById(R.id.sex)) + TestSupport.texts(profile.findViewById(R.id.address)));

        assertEquals("修改成功", toastAfter(profile.getRightButton()));
        // After saving, the server holds sex 2 and the region ids 38, 138 and 1383 for the chosen
        // province, city and district.
        JsonObject held = ServerCalls.post("my.php?act=userinfo", "uid", id).getAsJsonObject("info");
        assertEquals("林小姐 2 38 138 1383", String.join(" ", held.get("user_name").getAsString(), held.get("sex").getAsString(),
                held.get("province").getAsString(), held.get("city").getAsString(), held.get("district").getAsString()));

        // an empty name is the server's to refuse
        profile.findViewById(R.id.user_name).performClick();
        input = latestDialog();
        // The dialog is confirmed untouched, which sends an empty name on save.
        confirm(input);
        assertEquals("姓名不能为空且不超过20个字", toastAfter(profile.getRightButton()));
        // The refused save leaves the stored name unchanged.
        assertEquals("林小姐", ServerCalls.post("my.php?act=userinfo", "uid", id).getAsJsonObject("info").get("user_name").getAsString());
    }

    @Test
    public void errorStatusesShowTheFailureAndACityDialogClosedEarlyStaysQuiet() throws Exception {
        GoodsTest.newUser();
        ApiServer server = TestSupport.server();
        MyProfileActivity profile = TestSupport.open(MyProfileActivity.class, new Intent());
        assertTrue(TestSupport.waitFor(() -> TestSupport.texts(profile.findViewById(R.id.sex)).equals("保密\n"), 15000));
        String address = TestSupport.texts(profile.findViewById(R.id.address));
        try {
            // holding keeps getarea responses pending, so the dialog is cancelled before its data
            // arrives; holding() with no routes releases them.
            server.holding("city.php?act=getarea");
            profile.findViewById(R.id.address).performClick();
            latestDialog().cancel();
            server.holding();
            profile.findViewById(R.id.address).performClick();
            AlertDialog city = latestDialog();
            ChooseCityDialog cities = (ChooseCityDialog) profile.getFragmentManager().findFragmentByTag("chooseCity");
            assertTrue(TestSupport.waitFor(() -> "东城区".equals(cities.districtName), 15000));

            // "*" makes every route fail.
            server.failing("*");
            ShadowToast.reset();
            drag(city.findViewById(R.id.province_picker), 7);
            assertTrue(TestSupport.waitFor(() -> "网络连接失败".equals(ShadowToast.getTextOfLatestToast()), 15000));
            city.cancel();
            // Reopening the address dialog with failing calls shows the server's status text.
            assertEquals("Internal Server Error", toastAfter(profile.findViewById(R.id.address)));
            confirm(latestDialog());
            // Confirming a dialog that loaded nothing leaves the address as it was before.
            assertEquals(address, TestSupport.texts(profile.findViewById(R.id.address)));
            assertEquals("网络连接异常", toastAfter(profile.getRightButton()));
            // Each count is the number of toasts a screen shows on opening; for example,
            // AttentionMerchantActivity shows 2.
            failedCalls("网路连接错误", 1, () -> TestSupport.open(MyProfileActivity.class, new Intent()));
            failedCalls("网络连接失败", 1, () -> TestSupport.open(MineActivity.class, new Intent()));
            failedCalls("网络连接失败", 2, () -> TestSupport.open(AttentionMerchantActivity.class, new Intent()));
            failedCalls("网络连接失败", 1, () -> TestSupport.open(MessageActivity.class, new Intent()));
        } finally {
            server.failing();
            server.holding();
        }
    }

    @Test
    public void messagePagesComeOneAtATimeAndAFailedPageIsAskedAgain() throws Exception {
        String id = GoodsTest.newUser();
        // 25 messages, one for each goods id from 101 to 125, give the list more than one page.
        for (int goods = 101; goods <= 125; goods++) {
            ServerCalls.post("message.php?act=send", "uid", id, "goods_id", String.valueOf(goods), "content", "在吗");
        }
        ApiServer server = TestSupport.server();
        String route = "notice.php?act=index";
        EndlessRecyclerView list = (EndlessRecyclerView) TestSupport.open(MessageActivity.class, new Intent()).findViewById(R.id.msg_list);
        // The first page gives 16 adapter items.
        assertTrue(TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 16, 15000));
        try {
            server.failing(route);
            ShadowToast.reset();
            // Scrolling to the last loaded item asks for page 2, which fails.
            list.scrollToPosition(15);
            assertTrue(TestSupport.waitFor(() -> "网络连接失败".equals(ShadowToast.getTextOfLatestToast()), 15000));
            server.failing();
            server.holding(route);
            // The first call asks page 2 again; the route is held, so it stays pending.
            scrollAgain(list);
            // While that retry is pending, this call must not send another request.
            scrollAgain(list);
        } finally {
            server.failing();
            server.holding();
        }
        // Once the hold is released in finally, page 2 arrives and the list grows to 22 items.
        assertTrue(TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 22, 15000));
        // Page parameters sent for this uid: page 1 on opening, page 2 that failed, and page 2
        // asked once more; a third request would add a fourth entry.
        assertEquals("[1, 2, 2]", server.calls(route).stream().filter(c -> id.equals(c.get("uid"))).map(c -> c.get("page")).collect(Collectors.toList()).toString());
    }

    /** Scrolls at the list's end once more, as after a page that failed (the stand-in asks once per item count). */
    private static void scrollAgain(EndlessRecyclerView list) throws Exception {
        // Reads the private field calledAtCount of the list class by reflection.
        Field asked = EndlessRecyclerView.class.getDeclaredField("calledAtCount");
        asked.setAccessible(true);
        // -1 matches no item count, so checkLoadMore does not treat the current count as already
        // asked.
        asked.setInt(list, -1);
        Method check = EndlessRecyclerView.class.getDeclaredMethod("checkLoadMore");
        check.setAccessible(true);
        check.invoke(list);
    }

    @Test
    public void ordersByStateWithDetailCommentAndCancel() throws Exception {
        TestSupport.signIn();
        // Three orders, from oldest to newest, for goods 153, 154 and 162.
        String oldest = order("153"), older = order("154"), orderId = order("162");
        MyIndentActivity orders = TestSupport.open(MyIndentActivity.class, new Intent());
        View root = orders.getWindow().getDecorView();
        assertTrue(TestSupport.waitFor(() -> row(root, "韩式婚纱照套餐") != null && row(root, "情侣对杯") != null, 15000));

        View paid = row(root, "韩式婚纱照套餐");
        // The paid order's row hides its cancel button.
        assertEquals(View.GONE, paid.findViewById(R.id.cancel).getVisibility());
        paid.performClick();
        MyIndentIntroduceActivity detail = follow(orders, MyIndentIntroduceActivity.class);
        assertTrue(TestSupport.waitFor(() -> TestSupport.texts(detail.getWindow().getDecorView()).contains("韩式婚纱照套餐"), 15000));
        String shown = TestSupport.texts(detail.getWindow().getDecorView());
        // The detail shows the price and the state of a received order.
        assertTrue(shown, shown.contains("￥4999") && shown.contains("确认") && shown.contains("已收货"));

        View unpaid = row(root, "情侣对杯");
        assertTrue(TestSupport.texts(unpaid).contains("￥129"));
        unpaid.findViewById(R.id.comment).performClick();
        CommentActivity comment = follow(orders, CommentActivity.class);
        assertTrue(TestSupport.texts(comment.getWindow().getDecorView()).contains("情侣对杯"));
        ((android.widget.RatingBar) comment.findViewById(R.id.ratingBar)).setRating(4);
        // The rating set above comes back as the toast "4.0".
        assertEquals("4.0", toastAfter(comment.findViewById(R.id.commit_comment)));

        assertEquals("订单已取消", toastAfter(unpaid.findViewById(R.id.cancel)));
        assertTrue(TestSupport.waitFor(() -> row(root, "情侣对杯") == null, 5000));
        // the rows below the cancelled one cancel their own orders
        assertEquals("订单已取消", toastAfter(row(root, "红包利是封20个").findViewById(R.id.cancel)));
        assertTrue(TestSupport.waitFor(() -> row(root, "红包利是封20个") == null, 5000));
        assertTrue(row(root, "喜字贴窗花套装") != null);
        // Statuses from order_info: the two cancelled orders hold 2 and the oldest still holds 0.
        assertEquals("2 2 0", status(orderId) + " " + status(older) + " " + status(oldest));
    }

    @Test
    public void ordersAndQuotationsTakeTheServersFailure() throws Exception {
        TestSupport.signIn();
        order("153");
        View orders = TestSupport.open(MyIndentActivity.class, new Intent()).getWindow().getDecorView();
        assertTrue(TestSupport.waitFor(() -> row(orders, "喜字贴窗花套装") != null, 15000));
        String id = GoodsTest.newUser();
        ServerCalls.post("wedding.php?act=appoint", "uid", id, "region_id", "138", "wedding_id", "301",
                "wedding_date", LocalDate.now().plusDays(30).toString(), "info", "");
        MyQuotationBean quotation = new MyQuotationBean();
        // Only the id is set on the bean, from the first quotation of the new user, and it is
        // passed as the "data" extra.
        quotation.id = ServerCalls.post("my.php?act=wedding", "uid", id).getAsJsonArray("info").get(0).getAsJsonObject().get("id").getAsString();
        // The number of quotation types is the toast count expected once wedding_info fails; for
        // example, 3 types give 3 toasts.
        int types = ServerCalls.post("my.php?act=wedding_type", "uid", id, "wedding_userid", quotation.id).getAsJsonArray("info").size();
        MyQuotationIntroduceActivity detail = TestSupport.open(MyQuotationIntroduceActivity.class, new Intent().putExtra("data", quotation));
        TabLayout tabs = (TabLayout) detail.findViewById(R.id.tab);
        assertTrue(TestSupport.waitFor(() -> tab(tabs, "婚礼策划") != null, 15000));
        tab(tabs, "婚礼策划").select();
        assertTrue(TestSupport.waitFor(() -> row(detail.getWindow().getDecorView(), "花嫁婚礼策划") != null, 15000));
        ApiServer server = TestSupport.server();
        try {
            server.failing("my.php?act=order_list", "my.php?act=order_info", "my.php?act=order_cancel", "my.php?act=wedding",
                    "my.php?act=wedding_type", "my.php?act=doorder");
            failedCalls("网络连接异常", 1, row(orders, "喜字贴窗花套装").findViewById(R.id.cancel)::performClick);
            failedCalls("网络连接异常", 1, row(detail.getWindow().getDecorView(), "花嫁婚礼策划").findViewById(R.id.buy)::performClick);
            // A failed buy starts no activity.
            assertNull(shadowOf(detail).getNextStartedActivity());
            // the order's detail keeps its placeholders, with no message
            TestSupport.open(MyIndentIntroduceActivity.class, TestSupport.callerIntent("MyIndentIntroduceActivity"));
            // Opening the order list with these routes failing shows 2 toasts.
            failedCalls("网络连接异常", 2, () -> TestSupport.open(MyIndentActivity.class, new Intent()));
            failedCalls("网络连接异常", 1, () -> TestSupport.open(MyQuotationActivity.class, new Intent()));
            failedCalls("网络连接异常", 1, () -> TestSupport.open(MyQuotationIntroduceActivity.class, new Intent().putExtra("data", quotation)));
            server.failing("my.php?act=wedding_info");
            failedCalls("网络连接异常", types, () -> TestSupport.open(MyQuotationIntroduceActivity.class, new Intent().putExtra("data", quotation)));
        } finally {
            server.failing();
        }
        // The failed cancel left the row in place.
        assertTrue(row(orders, "喜字贴窗花套装") != null);
    }

    /** Runs the step and waits for the toasts of its failed calls, the last one showing the text. */
    private static void failedCalls(String text, int count, Runnable step) throws InterruptedException {
        // Reset first, so only this step's toasts are counted.
        ShadowToast.reset();
        step.run();
        // Waits for the exact count; only then is the latest text compared.
        assertTrue(TestSupport.waitFor(() -> ShadowToast.shownToastCount() == count, 15000));
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void collectedMerchantsAndGoodsOpenTheirPages() throws Exception {
        String id = GoodsTest.newUser();
        // Collects merchant 1 and goods 101 for the new user before the page opens.
        ServerCalls.post("my.php?act=add_shop", "uid", id, "supplier_id", "1");
        ServerCalls.post("my.php?act=add_service", "uid", id, "goods_id", "101");
        AttentionMerchantActivity collected = TestSupport.open(AttentionMerchantActivity.class, new Intent());
        View root = collected.getWindow().getDecorView();
        assertTrue(TestSupport.waitFor(() -> row(root, "花嫁婚礼策划") != null && row(root, "森系草坪婚礼套餐") != null, 15000));
        assertTrue(TestSupport.texts(row(root, "森系草坪婚礼套餐")).contains("12800"));
        assertTrue(TestSupport.texts(row(root, "花嫁婚礼策划")).contains("粉丝"));

        row(root, "森系草坪婚礼套餐").performClick();
        Intent goods = shadowOf(collected).getNextStartedActivity();
        // A goods row opens with goodsId, and a merchant row with supplierId, from the collected
        // ids.
        assertEquals("101", goods.getStringExtra("goodsId"));
        row(root, "花嫁婚礼策划").performClick();
        Intent merchant = shadowOf(collected).getNextStartedActivity();
        assertEquals("1", merchant.getStringExtra("supplierId"));
    }

    @Test
    public void quotationsWithTheirOffersAndTheMessageAboutThem() throws Exception {
        String id = GoodsTest.newUser();
        // Books wedding 301 in region 138 thirty days ahead, which gives the new user one
        // quotation.
        ServerCalls.post("wedding.php?act=appoint", "uid", id, "region_id", "138", "wedding_id", "301",
                "wedding_date", LocalDate.now().plusDays(30).toString(), "info", "");
        MyQuotationActivity quotations = TestSupport.open(MyQuotationActivity.class, new Intent());
        View root = quotations.getWindow().getDecorView();
        assertTrue(TestSupport.waitFor(() -> row(root, "西湖断桥婚礼报价") != null, 15000));
        View item = row(root, "西湖断桥婚礼报价");
        assertTrue(TestSupport.texts(item).contains("地点：杭州市西湖区北山街"));
        item.performClick();
        // Clicking the row starts an activity whose wedding_userid extra carries the quotation id.
        String quotationId = shadowOf(quotations).getNextStartedActivity().getStringExtra("wedding_userid");
        item.findViewById(R.id.introduce).performClick();
        MyQuotationIntroduceActivity detail = follow(quotations, MyQuotationIntroduceActivity.class);
        View offers = detail.getWindow().getDecorView();
        TabLayout tabs = (TabLayout) detail.findViewById(R.id.tab);
        assertTrue(TestSupport.waitFor(() -> tab(tabs, "婚礼策划") != null, 15000));
        tab(tabs, "婚礼策划").select();
        assertTrue(TestSupport.waitFor(() -> row(offers, "花嫁婚礼策划") != null, 15000));
        // Choosing the offer shows a toast and starts the next screen with typeId 2.
        assertEquals("已选定花嫁婚礼策划的报价", toastAfter(row(offers, "花嫁婚礼策划").findViewById(R.id.buy)));
        Intent combo = shadowOf(detail).getNextStartedActivity();
        assertEquals("2", combo.getStringExtra("typeId"));
        // The stored first quotation still carries the same id as the row's.
        assertEquals(quotationId, ServerCalls.post("my.php?act=wedding", "uid", id).getAsJsonArray("info")
                .get(0).getAsJsonObject().get("id").getAsString());

        // the user's page counts the message about it, and the message list shows it
        MineActivity page = TestSupport.open(MineActivity.class, new Intent());
        // The count rises from the new user's 消息(1) to 消息(2) with the message about the quotation.
        assertTrue(TestSupport.waitFor(() -> TestSupport.texts(page.getWindow().getDecorView()).contains("消息(2)"), 15000));
        page.findViewById(R.id.message).performClick();
        MessageActivity messages = follow(page, MessageActivity.class);
        View list = messages.getWindow().getDecorView();
        assertTrue(TestSupport.waitFor(() -> row(list, "已收到") != null && row(list, "欢迎加入") != null, 15000));
        assertTrue(TestSupport.texts(row(list, "已收到")).contains("商家报价"));
        assertTrue(TestSupport.texts(row(list, "欢迎加入")).contains("系统消息"));
    }

    @Test
    public void rechargeDistributionAndCodeEntries() throws Exception {
        TestSupport.signIn();
        MineActivity page = TestSupport.open(MineActivity.class, new Intent());
        page.findViewById(R.id.recharge).performClick();
        RechargeActivity recharge = follow(page, RechargeActivity.class);
        // The amount choices are read in order, one line each.
        assertEquals("10\n20\n50\n100\n200\n其他金额\n", TestSupport.texts(recharge.findViewById(R.id.rechargeNum)));

        page.findViewById(R.id.my_distribution).performClick();
        MyDistributionActivity distribution = follow(page, MyDistributionActivity.class);
        distribution.findViewById(R.id.income_add_up).performClick();
        // Counts of views showing each text on the opened screens: 4, 3 and 12.
        assertEquals(4, count(follow(distribution, IncomeAddUpActivity.class), "分销收益"));
        distribution.findViewById(R.id.cash_out_introduce).performClick();
        assertEquals(3, count(follow(distribution, CashOutIntroduceActivity.class), "处理中"));
        distribution.findViewById(R.id.attention_user).performClick();
        AttentionUserActivity followers = follow(distribution, AttentionUserActivity.class);
        assertEquals(12, count(followers, "用户昵称"));
        assertTrue(TestSupport.texts(followers.getWindow().getDecorView()).contains("关注我的人"));

        page.findViewById(R.id.my_qr_code).performClick();
        MyCodeActivity code = follow(page, MyCodeActivity.class);
        SimpleDraweeView picture = (SimpleDraweeView) code.findViewById(R.id.code_image);
        // The code image is ready once its controller is set, after the page loads.
        assertTrue(TestSupport.waitFor(() -> picture.getController() != null, 15000));
    }

    /** Places an unpaid order of the goods for the seeded user; answers its id. */
    private static String order(String goodsId) {
        // Adds 2 of the goods to the cart, then turns the cart into an order through doorder and
        // reads order_id from the reply.
        ServerCalls.post("flow.php?act=add", "uid", TestSupport.USER_ID, "goods_id", goodsId, "num", "2", "type", "1");
        return ServerCalls.post("my.php?act=doorder", "uid", TestSupport.USER_ID, "pay_id", "1", "surplus", "0",
                "postscript", "").getAsJsonObject("info").get("order_id").getAsString();
    }

    private static String status(String orderId) {
        // Reads the order's order_status as a string.
        return ServerCalls.post("my.php?act=order_info", "uid", TestSupport.USER_ID, "order_id", orderId)
                .getAsJsonObject("info").getAsJsonObject("order").get("order_status").getAsString();
    }

    private static JsonObject mine(String id) {
        // The info object of my.php?act=index for the user, as the server holds it.
        return ServerCalls.post("my.php?act=index", "uid", id).getAsJsonObject("info");
    }

    private static AlertDialog latestDialog() {
        // Idles the main looper first, so a dialog whose showing was posted is shown before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void confirm(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles after the click, so the dialog's handlers and what they post run before the next
        // step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks an entry of the list dialog just shown. */
    private static void chooseItem(int index) {
        ListView items = latestDialog().getListView();
        // Passes null as the view, with the index as both position and id.
        items.performItemClick(null, index, index);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags a wheel up by the rows, as a finger does. */
    private static void drag(View wheel, int rows) {
        // One row is 36 dp, converted to pixels by the screen density.
        float row = 36 * wheel.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        // Goes down at y = 10 + rows × row and moves up to y = 10; at density 1.0 and 7 rows it
        // starts at y = 262.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10 + rows * row, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 10, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    /** The list row (a child of a RecyclerView or ListView) that shows the text, or null. */
    static View row(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches text that contains the argument, ignoring case.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            // Climbs from each match until its parent is a list and returns that child, so the
            // first match that sits inside a list wins.
            while (view.getParent() instanceof View) {
                if (view.getParent() instanceof RecyclerView || view.getParent() instanceof AdapterView) {
                    return view;
                }
                view = (View) view.getParent();
            }
        }
        return null;
    }

    private static TabLayout.Tab tab(TabLayout tabs, String title) {
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // String.valueOf turns a tab with null text into "null", so such a tab never matches a
            // real title.
            if (title.equals(String.valueOf(tabs.getTabAt(i).getText()))) {
                return tabs.getTabAt(i);
            }
        }
        return null;
    }

    private static int count(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Counts every view whose text contains the argument, ignoring case, across the screen's
        // decor view.
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.size();
    }
}
