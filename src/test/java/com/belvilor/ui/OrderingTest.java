/*
 * Drives the order-confirmation and address-form screens under Robolectric and then reads the
 * saved orders and addresses back through the REST client to check what reached the server. Each
 * test first registers a fresh user, so the order and address lists it queries start empty. Each
 * screen is opened from the intent the previous screen started, taken with next, and results are
 * handed back by hand with receiveResult. chooseRegion, turn and fill drive the address form, and
 * api makes sure the server has been obtained before the client is used.
 */
package com.belvilor.ui;

import static com.belvilor.ui.GoodsTest.decor;
import static com.belvilor.ui.WeddingPhotoTest.next;
import static com.belvilor.ui.GoodsTest.waitShows;
import static com.belvilor.ui.GoodsTest.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belvilor.R;
import com.belvilor.TestSupport;
import com.belvilor.bean.AddressBean;
import com.belvilor.bean.MyOrderBean;
import com.belvilor.bean.MyOrderIntroduceBean;
import com.belvilor.rest.ApiInterface;
import com.belvilor.rest.RestClient;
import com.belvilor.server.ApiServer;
import com.belvilor.ui.common.view.WheelView;
import com.belvilor.ui.mine.ChooseCityDialog;
import com.belvilor.ui.tab1.view.AddGoodAddressActivity;
import com.belvilor.ui.tab1.view.OrderConfirmActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Confirming an order, its delivery address with the city wheels, paying way and submitting. */
@RunWith(RobolectricTestRunner.class)
public class OrderingTest {

    /**
     * The happy path. The combo is bought, a new address is saved through the form, balance
     * payment is chosen, and the order is submitted.
     */
    @Test
    public void comboIsOrderedToANewAddressAndStaysUnpaid() throws Exception {
        String uid = GoodsTest.newUser();
        GoodsTest.openCombo().findViewById(R.id.purchase).performClick();
        // next asserts that the purchase click started OrderConfirmActivity and returns that
        // intent for open.
        OrderConfirmActivity confirm = TestSupport.open(OrderConfirmActivity.class, next(OrderConfirmActivity.class));
        // The fresh user has no saved address yet, so the screen shows the prompt to fill one in
        // beside the combo's prices.
        assertTrue(waitShows(decor(confirm), "森系草坪婚礼套餐", "￥12800", "￥15800", "婚礼策划", "请填写收货地址"));

        confirm.findViewById(R.id.write_good_address).performClick();
        // toForm is kept unchanged and a copy is opened, so the receiveResult call below can hand
        // the result back against the intent that was started.
        Intent toForm = next(AddGoodAddressActivity.class);
        AddGoodAddressActivity form = TestSupport.open(AddGoodAddressActivity.class, new Intent(toForm));
        // The province wheel is turned 7 rows and then the district wheel 2 rows, which the next
        // assertion expects to land on 浙江省杭州市滨江区.
        chooseRegion(form, 7, 2);
        assertEquals("浙江省杭州市滨江区", text(form, R.id.address));
        fill(form, "周先生", "13712345678", "江南大道88号", "310051", "zhou@example.com");
        // The right title button saves the form. On success it shows the toast, sets RESULT_OK and
        // finishes.
        form.getRightButton().performClick();
        assertTrue(waitToast("保存成功"));
        assertTrue(form.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // The two activities are built separately, so the form's result intent is delivered to the
        // confirm screen by hand. The confirm screen then shows the new street.
        shadowOf(confirm).receiveResult(toForm, Activity.RESULT_OK, shadowOf(form).getResultIntent());
        assertTrue(waitShows(decor(confirm), "江南大道88号"));

        confirm.findViewById(R.id.yue_rb_layout).performClick();
        assertEquals("余额支付", text(confirm, R.id.tv_pay_model));
        ((EditText) confirm.findViewById(R.id.liuyan_editText)).setText("请提前一周联系");
        confirm.findViewById(R.id.commit_dingdan).performClick();
        assertTrue(waitToast("订单提交成功"));
        // The user is new, so exactly one order is expected in this list, and it must be for goods
        // 101.
        List<MyOrderBean> unpaid = api().getMyOrder(uid, 0, 1, 15).execute().body().info;
        assertEquals(1, unpaid.size());
        assertEquals("101", unpaid.get(0).goodsId);
        MyOrderIntroduceBean.Order order = api().getMyOrderIntroduce(uid, unpaid.get(0).orderId).execute().body().info.order;
        // The five fields are joined into one string so that a mismatch shows all of them in a
        // single failure message.
        assertEquals("周先生|滨江区|江南大道88号|余额支付|0",
                String.join("|", order.userName, order.districtName, order.address, order.payType, order.payStatus));
    }

    @Test
    public void orderIsNotSubmittedWithoutAPayingWayAndTheServerRefusesItWithoutAnAddress() throws Exception {
        String uid = GoodsTest.newUser();
        // The confirm screen is opened straight from the intent TestSupport prepares for it, and
        // no address is filled in.
        OrderConfirmActivity confirm = TestSupport.open(OrderConfirmActivity.class, TestSupport.callerIntent("OrderConfirmActivity"));
        assertTrue(waitShows(decor(confirm), "森系草坪婚礼套餐", "请填写收货地址"));
        // With no payment way chosen, submitting stops at the payment-way check.
        confirm.findViewById(R.id.commit_dingdan).performClick();
        assertTrue(waitToast("请选择支付方式"));
        for (int way : new int[] {R.id.weixin_layout, R.id.zhifubao_layout}) {
            // Earlier toasts are cleared so this pass's toast is not confused with the one from
            // the previous pass or the first check.
            ShadowToast.reset();
            confirm.findViewById(way).performClick();
            confirm.findViewById(R.id.commit_dingdan).performClick();
            assertTrue(waitToast("请先填写收货地址"));
        }
        // None of the three refused submissions may leave an order behind.
        assertTrue(api().getMyOrder(uid, 0, 1, 15).execute().body().info.isEmpty());
    }

    @Test
    public void newAddressNeedsARegionAndEveryFieldAndTheServerChecksTheirForm() throws Exception {
        String uid = GoodsTest.newUser();
        // The form opens with addressId "0", the same value the address queries below pass, and
        // with every field empty.
        AddGoodAddressActivity form = TestSupport.open(AddGoodAddressActivity.class, new Intent().putExtra("addressId", "0"));
        // Saving before any region is chosen stops at the region check.
        form.getRightButton().performClick();
        assertTrue(waitToast("请选择所在区域"));
        // With 0 province rows the province wheel is left alone, and only the district wheel moves
        // 1 row.
        chooseRegion(form, 0, 1);
        assertEquals("北京市朝阳区", text(form, R.id.address));
        // An empty mail field fails the completeness check even though a region and the other four
        // fields are set.
        fill(form, "周先生", "13712345678", "建国路1号", "100020", "");
        form.getRightButton().performClick();
        assertTrue(waitToast("请填写完整信息"));
        // All five fields are now filled, but the four-digit zip fails the format check.
        fill(form, "周先生", "13712345678", "建国路1号", "1000", "zhou@example.com");
        form.getRightButton().performClick();
        assertTrue(waitToast("邮编格式不正确"));
        // After the three refusals the form stays open and the server has no address for the user.
        assertFalse(form.isFinishing());
        assertFalse(api().addressInfo(uid, "0").execute().body().isOk());
    }

    @Test
    public void savedAddressOpensForEditingAndKeepsItsRegion() throws Exception {
        String uid = GoodsTest.newUser();
        // The address is saved straight through the API, so the confirm screen finds it as soon as
        // it opens.
        assertTrue(api().commitSelaAddress(uid, "0", "周先生", "38", "138", "1383", "zhou@example.com", "江南大道88号", "310051",
                "13712345678").execute().body().isOk());
        // The id the server assigned is read back so that the form's intent and the saved record
        // can both be compared against it.
        String id = api().addressInfo(uid, "0").execute().body().address.addressId;
        OrderConfirmActivity confirm = TestSupport.open(OrderConfirmActivity.class, TestSupport.callerIntent("OrderConfirmActivity"));
        assertTrue(waitShows(decor(confirm), "江南大道88号"));
        confirm.findViewById(R.id.write_good_address).performClick();
        Intent toForm = next(AddGoodAddressActivity.class);
        // Tapping the address row on the confirm screen passes the saved id to the form under
        // "addressId".
        assertEquals(id, toForm.getStringExtra("addressId"));
        AddGoodAddressActivity form = TestSupport.open(AddGoodAddressActivity.class, toForm);
        // The form loads the saved fields and shows the region text for the stored region ids.
        assertTrue(waitShows(decor(form), "周先生", "13712345678", "浙江省杭州市滨江区", "310051", "zhou@example.com"));
        ((EditText) form.findViewById(R.id.name_edit)).setText("周太太");
        form.getRightButton().performClick();
        assertTrue(waitToast("保存成功"));
        AddressBean saved = api().addressInfo(uid, "0").execute().body().address;
        // Only the name was changed, so the saved record must keep its id and district while the
        // consignee changes.
        assertEquals(id + "|周太太|1383", saved.addressId + "|" + saved.consignee + "|" + saved.districe);
    }

    @Test
    public void errorStatusesOnTheOrderAndAddressScreensShowTheFailureTexts() throws Exception {
        String uid = GoodsTest.newUser();
        api().commitSelaAddress(uid, "0", "周先生", "38", "138", "1383", "zhou@example.com", "江南大道88号", "310051", "13712345678").execute();
        Intent toForm = new Intent().putExtra("addressId", api().addressInfo(uid, "0").execute().body().address.addressId);
        ApiServer server = TestSupport.server();
        try {
            // These four endpoints now fail. COMBO_INTRODUCE is not in the list, so the price
            // still shows while the failed calls made on opening produce the first toast.
            server.failing(ApiInterface.CONFIRM_ORDER, ApiInterface.MERCHANT_INTRODUCE, ApiInterface.DO_ORDER, ApiInterface.ADDRESS_INFO);
            OrderConfirmActivity confirm = TestSupport.open(OrderConfirmActivity.class, TestSupport.callerIntent("OrderConfirmActivity"));
            assertTrue(waitShows(decor(confirm), "￥15800"));
            assertTrue(waitToast("网络出问题啦"));
            confirm.findViewById(R.id.weixin_layout).performClick();
            confirm.findViewById(R.id.commit_dingdan).performClick();
            // Submitting goes through the failing DO_ORDER call and shows a different error text
            // from the one shown on opening.
            assertTrue(waitToast("网络连接出问题啦"));
            ShadowToast.reset();
            // Opening the form loads the saved address through the failing ADDRESS_INFO call.
            TestSupport.open(AddGoodAddressActivity.class, new Intent(toForm));
            assertTrue(waitToast("网络连接出问题啦"));

            // Calling failing again sets a new list. ADDRESS_INFO works once more, so the form
            // below shows the saved phone, while saving through SELA_ADDRESS fails.
            server.failing(ApiInterface.COMBO_INTRODUCE, ApiInterface.SELA_ADDRESS);
            TestSupport.open(OrderConfirmActivity.class, TestSupport.callerIntent("OrderConfirmActivity"));
            AddGoodAddressActivity form = TestSupport.open(AddGoodAddressActivity.class, new Intent(toForm));
            assertTrue(waitShows(decor(form), "13712345678"));
            form.getRightButton().performClick();
            assertTrue(waitToast("网络出问题啦"));
            // A failed save keeps the form open.
            assertFalse(form.isFinishing());
        } finally {
            // The failing list is emptied in finally so that a failed assertion cannot leave
            // endpoints failing for tests that run later.
            server.failing();
        }
    }

    /**
     * Opens the area dialog, waits for its three wheels, turns the province wheel and, once its
     * cities and districts came, the district wheel by the rows given, and confirms.
     */
    private static void chooseRegion(AddGoodAddressActivity form, int provinceRows, int districtRows) throws Exception {
        form.findViewById(R.id.choose_area).performClick();
        // The dialog is a fragment tagged "chooseCity" that is added after the click, so the code
        // polls until it appears.
        TestSupport.waitFor(() -> form.getFragmentManager().findFragmentByTag("chooseCity") != null, 2000);
        ChooseCityDialog dialog = (ChooseCityDialog) form.getFragmentManager().findFragmentByTag("chooseCity");
        // districtId only becomes non-null once all three wheels have their data. Until then the
        // first city id read next would not be settled.
        assertTrue(TestSupport.waitFor(() -> dialog.districtId != null, 15000));
        String firstCity = dialog.cityId;
        if (provinceRows > 0) {
            turn(dialog.getDialog().findViewById(R.id.province_picker), provinceRows);
            // The code waits until the city has changed from the first one and the district id
            // starts with the new city id, which means the district wheel now holds that city's
            // districts and not the previous ones.
            assertTrue(TestSupport.waitFor(() -> !firstCity.equals(dialog.cityId) && dialog.districtId.startsWith(dialog.cityId), 15000));
        }
        turn(dialog.getDialog().findViewById(R.id.district_picker), districtRows);
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // This condition never holds, so waitFor only lets 200 ms pass. That gives the confirmed
        // choice time to reach the form before the caller reads it.
        TestSupport.waitFor(() -> false, 200);
    }

    /** Drags the wheel up by the rows, as a finger does. */
    private static void turn(View wheel, int rows) {
        // One row is 36 dp converted to pixels. For example, at density 1.5 a row is 54 px, so
        // turning 7 rows drags 378 px.
        float row = 36 * wheel.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        // The drag starts at the wheel's vertical middle and moves up by rows times row, so
        // content scrolls toward later rows.
        float y = wheel.getHeight() / 2f;
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, y - rows * row, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, y - rows * row, 0));
        // The assertion expects the wheel to have been on row 0 before the drag, so the selection
        // equals the rows turned.
        assertEquals(rows, ((WheelView) wheel).getSelected());
    }

    /**
     * ids and values are matched by index, so the arguments must come in the order name, phone,
     * street, zip, mail.
     */
    private static void fill(Activity form, String name, String phone, String street, String zip, String mail) {
        int[] ids = {R.id.name_edit, R.id.phone_edit, R.id.address_edit, R.id.zipcode_edit, R.id.mail_edit};
        String[] values = {name, phone, street, zip, mail};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) form.findViewById(ids[i])).setText(values[i]);
        }
    }

    /**
     * server() is called only for its effect before the client is handed out; its return value is
     * dropped.
     */
    private static ApiInterface api() {
        TestSupport.server();
        return RestClient.getClient();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
