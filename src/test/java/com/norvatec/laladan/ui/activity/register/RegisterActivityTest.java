/*
 * Tests registration started from the login screen. openFromLogin taps the first title item of
 * LoginActivity, checks that it starts RegisterActivity and builds that activity from the intent.
 * fill sets name, password, phone and email, and tap clicks a view and then runs main-looper work
 * so toasts and intents from the click are in place. The first test requests an SMS code, reads it
 * from StubServer, registers and then logs in with the new account. The second checks the phone
 * validation messages and the server's reply to a wrong code.
 */
package com.norvatec.laladan.ui.activity.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.network.ApiClient;
import app.util.DensityUtil;

import com.norvatec.laladan.ui.activity.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;
import testsupport.TestSupport;

/** Register from the login screen's "注册" with the SMS code the stand-in sent. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Before
    public void server() {
        TestSupport.startServer();
    }

    private static void tap(View view) {
        view.performClick();
        // Work posted by the click runs before the caller's assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RegisterActivity openFromLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login.mTitleView.itemViews.get(0));
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
    }

    private static void fill(RegisterActivity activity, String phone) {
        activity.mEditUserName.setText("新用户");
        activity.mEditPassword.setText("abc123");
        activity.mEditPhone.setText(phone);
        activity.mEditEmail.setText("new@example.com");
    }

    @Test
    public void registersWithTheSmsCodeAndTheUserCanLogIn() {
        RegisterActivity activity = openFromLogin();
        // A new phone for each test keeps registrations from colliding with users made earlier.
        String phone = TestSupport.newPhone();
        fill(activity, phone);
        tap(activity.mTvGetCode);
        // The code button stops responding right after a request, so no second request can be
        // sent.
        assertFalse(activity.mTvGetCode.isClickable());
        // The server records the code it sends asynchronously, so the test polls until one exists
        // for this phone.
        TestSupport.waitUntil(() -> StubServer.smsCode(phone) != null);
        activity.mEditCode.setText(StubServer.smsCode(phone));
        tap(activity.mBtnRegister);

        TestSupport.waitUntil(activity::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        // Logging in with the password passed through DensityUtil.encryptPassword must return
        // status 200, which proves the account exists.
        assertEquals(200, TestSupport.await(new ApiClient().login(phone, DensityUtil.encryptPassword("abc123"))).getStatus());
    }

    @Test
    public void phoneChecksAndAWrongSmsCodeShowTheirMessages() {
        RegisterActivity activity = openFromLogin();
        tap(activity.mTvGetCode);
        // An empty phone and then a seven-digit one are each rejected with their own message.
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        activity.mEditPhone.setText("1390000");
        tap(activity.mTvGetCode);
        assertEquals("手机号码格式不正确", ShadowToast.getTextOfLatestToast());

        fill(activity, TestSupport.newPhone());
        // This code was never sent to the phone, so the server answers with an error toast and the
        // screen stays open.
        activity.mEditCode.setText("000000");
        tap(activity.mBtnRegister);
        TestSupport.waitUntil(() -> "短信验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
    }
}
