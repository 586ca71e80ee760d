/*
 * Drives the account screens end to end against the local ApiServer. Each test opens a screen with
 * TestSupport.open, types into its fields and clicks. It then either follows the Activity that the
 * click started, through follow, or reads the toast it raised, through toastAfter. Results are
 * checked both on screen and against the server, by calling its endpoints directly through
 * ServerCalls and by reading the codes it recorded. The server and the SPUtils preferences are
 * shared, so tests set userId first and clear failing endpoints in finally.
 */
package com.belvilor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.belvilor.R;
import com.belvilor.TestSupport;
import com.belvilor.ui.common.activity.LoginActivity;
import com.belvilor.ui.common.activity.MainActivity;
import com.belvilor.ui.common.activity.RegActivity;
import com.belvilor.ui.common.activity.RegDoneActivity;
import com.belvilor.ui.mine.ChangePasswordActivity;
import com.belvilor.ui.mine.MineActivity;
import com.belvilor.ui.mine.MyAccountActivity;
import com.belvilor.ui.mine.SetActivity;
import com.belvilor.utils.SPUtils;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The account: registering with a code, signing in, changing the password, signing out. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Test
    public void registersSignsInChangesPasswordAndSignsOut() throws Exception {
        // An empty userId undoes any signIn that an earlier test left in the shared preferences.
        SPUtils.put(RuntimeEnvironment.getApplication(), "userId", "");
        LoginActivity login = TestSupport.open(LoginActivity.class, new Intent());
        login.findViewById(R.id.reg).performClick();
        RegActivity reg = follow(login, RegActivity.class);
        assertEquals("登录", reg.getRightButton().getText().toString());
        // A new number from ServerCalls, so the registration does not reuse a phone the shared
        // server already holds.
        String phone = ServerCalls.newPhone();
        type(reg, R.id.user_id, phone);
        reg.findViewById(R.id.getCode).performClick();
        // The code request is asynchronous, so the test waits until the server has recorded a code
        // for this phone and then types that same code back.
        assertTrue(TestSupport.waitFor(() -> TestSupport.server().lastCode(phone) != null, 15000));
        type(reg, R.id.Code, TestSupport.server().lastCode(phone));
        type(reg, R.id.email, "new@example.com");
        type(reg, R.id.password, "654321");
        type(reg, R.id.re_enter_password, "654321");
        reg.findViewById(R.id.log_in).performClick();
        RegDoneActivity done = follow(reg, RegDoneActivity.class);
        assertTrue(TestSupport.texts(done.getWindow().getDecorView()).contains(phone));
        assertEquals("登录", done.getRightButton().getText().toString());

        done.findViewById(R.id.title_right).performClick();
        login = follow(done, LoginActivity.class);
        type(login, R.id.user_id, phone);
        type(login, R.id.password, "654321");
        login.findViewById(R.id.log_in).performClick();
        follow(login, MainActivity.class);
        // A successful sign-in both starts MainActivity and finishes the login screen.
        assertTrue(login.isFinishing());
        // The user id comes straight from the server's login endpoint, to compare with what the
        // app stored.
        String id = ServerCalls.post("user.php?act=dologin", "phone", phone, "pwd", "654321")
                .getAsJsonObject("info").get("user_id").getAsString();
        assertEquals(id, SPUtils.get(login, "userId", ""));
        assertEquals(phone, SPUtils.get(login, "userName", ""));

        MineActivity mine = TestSupport.open(MineActivity.class, new Intent());
        mine.findViewById(R.id.my_account).performClick();
        MyAccountActivity account = follow(mine, MyAccountActivity.class);
        assertTrue(TestSupport.texts(account.getWindow().getDecorView()).contains(phone));
        ArrayList<View> found = new ArrayList<>();
        // The change-password row is found by its text, not by an id.
        account.getWindow().getDecorView().findViewsWithText(found, "修改密码", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        ChangePasswordActivity change = follow(account, ChangePasswordActivity.class);
        fillPasswords(change, phone, "654321", "abcdef", "abcdef");
        assertEquals("密码修改成功", toastAfter(change.getRightButton()));
        // Signing in through the API with the new password shows that the server stored it, not
        // only that a toast appeared.
        assertEquals("ok", ServerCalls.post("user.php?act=dologin", "phone", phone, "pwd", "abcdef").get("result").getAsString());

        mine.findViewById(R.id.set).performClick();
        SetActivity set = follow(mine, SetActivity.class);
        set.findViewById(R.id.cancel_login).performClick();
        // The default "x" makes a missing key fail this check, so only a stored empty string
        // passes.
        assertEquals("", SPUtils.get(set, "userId", "x"));
        follow(set, LoginActivity.class);
    }

    @Test
    public void signInAndRegisterShowTheServersRefusal() throws Exception {
        SPUtils.put(RuntimeEnvironment.getApplication(), "userId", "");
        LoginActivity login = TestSupport.open(LoginActivity.class, new Intent());
        type(login, R.id.user_id, "13800000000");
        // Only the phone has been typed, so the empty-field check fires before any server call.
        assertEquals("手机号或密码不能为空", toastAfter(login.findViewById(R.id.log_in)));
        type(login, R.id.password, "wrong1");
        // The wrong password is refused with the server's message, no screen is started and no
        // user id is stored.
        assertEquals("手机号或密码错误", toastAfter(login.findViewById(R.id.log_in)));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", SPUtils.get(login, "userId", ""));

        RegActivity reg = TestSupport.open(RegActivity.class, new Intent());
        String phone = ServerCalls.newPhone();
        type(reg, R.id.user_id, phone);
        reg.findViewById(R.id.getCode).performClick();
        assertTrue(TestSupport.waitFor(() -> TestSupport.server().lastCode(phone) != null, 15000));
        String code = TestSupport.server().lastCode(phone);
        // Replaces only the sixth character with a different digit. For example, 482913 has '3'
        // there and becomes 482910, so the code keeps its length but is wrong.
        type(reg, R.id.Code, code.substring(0, 5) + (code.charAt(5) == '0' ? '1' : '0'));
        type(reg, R.id.email, "new@example.com");
        type(reg, R.id.password, "654321");
        type(reg, R.id.re_enter_password, "654321");
        assertEquals("验证码错误", toastAfter(reg.findViewById(R.id.log_in)));
        type(reg, R.id.Code, code);
        // With the correct code back in place, only the mismatched confirmation is wrong, which
        // isolates that check.
        type(reg, R.id.re_enter_password, "654322");
        assertEquals("两次输入的密码不一致", toastAfter(reg.findViewById(R.id.log_in)));
        assertNull(shadowOf(reg).getNextStartedActivity());
        assertFalse(reg.isFinishing());
        // Signing in with the phone still fails, which shows that neither attempt registered the
        // user.
        assertEquals("error", ServerCalls.post("user.php?act=dologin", "phone", phone, "pwd", "654321").get("result").getAsString());
    }

    @Test
    public void changePasswordChecksTheFieldsThenTheOldPassword() throws Exception {
        // A user of its own, created through the API, so changing its password cannot disturb
        // other tests. Its phone is then read back from the server's user info.
        String id = ServerCalls.newUser();
        String phone = ServerCalls.post("my.php?act=userinfo", "uid", id).getAsJsonObject("info").get("mobile_phone").getAsString();
        SPUtils.put(RuntimeEnvironment.getApplication(), "userId", id);
        ChangePasswordActivity change = TestSupport.open(ChangePasswordActivity.class, new Intent());
        // The new password is left empty. The assertions below expect the field check first, then
        // the match check, and only then the server's old-password check.
        fillPasswords(change, phone, "123456", "", "abcdef");
        assertEquals("请输入完整的信息", toastAfter(change.getRightButton()));
        fillPasswords(change, phone, "123456", "abcdef", "abcdeg");
        assertEquals("两次输入密码不一致", toastAfter(change.getRightButton()));
        fillPasswords(change, phone, "654321", "abcdef", "abcdef");
        assertEquals("原密码错误", toastAfter(change.getRightButton()));
        // The old password still works, so the refused change left it untouched.
        assertEquals("ok", ServerCalls.post("user.php?act=dologin", "phone", phone, "pwd", "123456").get("result").getAsString());
    }

    @Test
    public void signInRegisteringAndChangingThePasswordSayWhenTheServerFails() throws Exception {
        // Makes these four endpoints fail. failing() with no arguments is called in finally, so
        // later tests on the shared server are not left with failing endpoints.
        TestSupport.server().failing("user.php?act=dologin", "user.php?act=gencode", "user.php?act=doreg", "my.php?act=repwd");
        try {
            SPUtils.put(RuntimeEnvironment.getApplication(), "userId", "");
            LoginActivity login = TestSupport.open(LoginActivity.class, new Intent());
            type(login, R.id.user_id, "13800000000");
            type(login, R.id.password, "123456");
            // The toast carries the HTTP 500 reason phrase itself.
            assertEquals("Internal Server Error", toastAfter(login.findViewById(R.id.log_in)));
            RegActivity reg = TestSupport.open(RegActivity.class, new Intent());
            type(reg, R.id.user_id, ServerCalls.newPhone());
            // Counting calls before the click lets the wait detect this click's request, even
            // though gencode is failing and no code gets recorded.
            int asked = TestSupport.server().calls("user.php?act=gencode").size();
            reg.findViewById(R.id.getCode).performClick();
            assertTrue(TestSupport.waitFor(() -> TestSupport.server().calls("user.php?act=gencode").size() > asked, 15000));
            for (int field : new int[]{R.id.Code, R.id.email, R.id.password, R.id.re_enter_password}) {
                type(reg, field, "123456");
            }
            // Registration is refused with the network message and the screen stays open.
            assertEquals("网络连接失败", toastAfter(reg.findViewById(R.id.log_in)));
            assertFalse(reg.isFinishing());
            // signIn provides the seeded user, so the change-password screen has a user id to
            // send.
            TestSupport.signIn();
            ChangePasswordActivity change = TestSupport.open(ChangePasswordActivity.class, new Intent());
            fillPasswords(change, "13800000000", "123456", "abcdef", "abcdef");
            assertEquals("网络连接失败", toastAfter(change.getRightButton()));
        } finally {
            TestSupport.server().failing();
        }
    }

    /**
     * Every call writes all four change-password fields, so values left from an earlier attempt
     * are always overwritten.
     */
    private static void fillPasswords(Activity screen, String phone, String old, String pwd, String again) {
        type(screen, R.id.phone_number, phone);
        type(screen, R.id.old_password, old);
        type(screen, R.id.new_password, pwd);
        type(screen, R.id.re_enter_password, again);
    }

    /**
     * Sets the text directly with setText, without key events.
     */
    static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    /** Clicks and answers the toast shown next, waiting for the stand-in when the click calls it. */
    static String toastAfter(View button) throws InterruptedException {
        // The reset comes first, so a toast from an earlier step cannot satisfy the wait. The
        // 15-second limit allows for clicks that go to the server and back.
        ShadowToast.reset();
        button.performClick();
        assertTrue(TestSupport.waitFor(() -> ShadowToast.getLatestToast() != null, 15000));
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for the screen to start the next one, checks which it is and opens it. */
    static <T extends Activity> T follow(Activity from, Class<T> next) throws InterruptedException {
        // Peeking leaves the intent queued so the next line can take it. The test fails if no
        // screen is started within 15 seconds.
        assertTrue(TestSupport.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null, 15000));
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(next.getName(), intent.getComponent().getClassName());
        // The started intent, with its extras, is used to open the next screen.
        return TestSupport.open(next, intent);
    }
}
