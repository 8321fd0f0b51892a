/*
 * Drives LoginActivity against StubServer. logIn is a public helper, also used by
 * ResetPasswordActivityTest. It ticks the agreement box, types the phone and password, reads the
 * code for the activity's mCaptchaKey through TestSupport.captcha, and waits for the activity to
 * finish, returning the intent that activity started. The tests cover the user, token and
 * prefilled phone kept after login, the order of the local checks, the server's captcha refusal,
 * and the privacy link opening WebActivity.
 */
package com.norvatec.laladan.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.norvatec.laladan.app.MyApplication;
import com.norvatec.laladan.model.bean.UserBean;
import com.norvatec.laladan.ui.activity.home.MainActivity;

import data.prefs.PrefsHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testsupport.TestSupport;

/** Log in with phone, password and the captcha the stand-in issued; the checks before sending. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void server() {
        // Only the server is started here; each test creates the user it needs.
        TestSupport.startServer();
    }

    /** Logs in on a new LoginActivity (reading the code on the captcha it shows) and returns the screen it opened. */
    public static Intent logIn(String phone, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The agreement box is ticked first because the login button refuses to proceed without
        // it, as the first check in emptyFieldsAndAWrongCaptchaShowTheirMessages shows.
        activity.mCbProtocol.setChecked(true);
        activity.mEditPhone.setText(phone);
        activity.mEditPassword.setText(password);
        activity.mEditCheckCode.setText(TestSupport.captcha(activity.mCaptchaKey));
        activity.mBtnLogin.performClick();
        // Finishing is the sign that the login succeeded and the next screen was started.
        TestSupport.waitUntil(activity::isFinishing);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void click(LoginActivity activity, String expectedToast) {
        activity.mBtnLogin.performClick();
        // Idling the main looper lets the synchronous check show its toast before the toast is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(expectedToast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logsInToMainAndKeepsPhoneTokenAndAgreement() {
        UserBean user = TestSupport.newUser("");

        Intent next = logIn(user.getPhoneNumber(), TestSupport.PASSWORD);

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(user.getPhoneNumber(), MyApplication.instance.user.getPhoneNumber());
        assertFalse(PrefsHelper.getToken().isEmpty());
        // A second LoginActivity is expected to fill in the phone and tick the box from what the
        // first login stored.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(user.getPhoneNumber(), again.mEditPhone.getText().toString());
        assertTrue(again.mCbProtocol.isChecked());
    }

    @Test
    public void emptyFieldsAndAWrongCaptchaShowTheirMessages() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Each click adds one more valid input, which walks the local checks in the order the code
        // runs them: agreement, phone, password, captcha.
        click(activity, "同意《用户协议》和《隐私协议》并\u2611\ufe0f勾选后进行登录");
        activity.mCbProtocol.setChecked(true);
        click(activity, "用户名不能为空");
        activity.mEditPhone.setText(TestSupport.newUser("").getPhoneNumber());
        click(activity, "密码不能为空");
        activity.mEditPassword.setText(TestSupport.PASSWORD);
        click(activity, "验证码不能为空");

        activity.mEditCheckCode.setText("wrong");
        // A wrong captcha passes the local checks and is refused by the server, so its toast
        // arrives asynchronously and the activity stays open.
        activity.mBtnLogin.performClick();
        TestSupport.waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());

        activity.mCbProtocol.setChecked(false);
        // Unticking the agreement box also makes the login button unclickable.
        assertFalse(activity.mBtnLogin.isClickable());
    }

    @Test
    public void agreementLinksOpenTheirPageInWebActivity() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The privacy link is expected to start WebActivity, whose title and loaded page are
        // checked below.
        activity.findViewById(com.norvatec.laladan.R.id.mTvPrivacy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());

        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals("隐私协议", web.mTitleView.getTitle());
        assertEquals("https://www.shop.example/xy/ysbhxy.html", shadowOf(web.mWebView).getLastLoadedUrl());
    }
}
