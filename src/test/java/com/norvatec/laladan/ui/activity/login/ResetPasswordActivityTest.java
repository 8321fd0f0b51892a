/*
 * Opens ResetPasswordActivity from LoginActivity's reset link and drives it against StubServer,
 * whose smsCode returns the last code sent to a phone. requestCode asks for a code and waits until
 * the recorded code differs from the earlier one, so it never returns an old code. The success
 * test resets the password and then logs in with the new one through LoginActivityTest.logIn. The
 * other test checks the phone validation messages and the server's refusal when the name does not
 * match the phone.
 */
package com.norvatec.laladan.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.norvatec.laladan.model.bean.UserBean;
import com.norvatec.laladan.ui.activity.home.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;
import testsupport.TestSupport;

/** Reset the password with the SMS code from the login screen, then log in with the new one. */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordActivityTest {

    private UserBean user;

    @Before
    public void server() {
        TestSupport.startServer();
        // Each test gets a freshly registered user whose phone and name the server knows.
        user = TestSupport.newUser("");
    }

    private static void tap(View view) {
        view.performClick();
        // Idling after the click lets any toast or started intent from it be recorded before the
        // test reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ResetPasswordActivity openFromLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login.mTvResetPassword);
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(ResetPasswordActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ResetPasswordActivity.class, intent).setup().get();
    }

    /** Requests a code for the phone and returns the one the stand-in sent. */
    private String requestCode(ResetPasswordActivity activity) {
        String phone = activity.mEditPhone.getText().toString();
        // before may be null when no code has yet been sent to this phone.
        String before = StubServer.smsCode(phone);
        tap(activity.mTvGetCode);
        // The get-code button stops being clickable right after a request.
        assertFalse(activity.mTvGetCode.isClickable());
        TestSupport.waitUntil(() -> StubServer.smsCode(phone) != null && !StubServer.smsCode(phone).equals(before));
        return StubServer.smsCode(phone);
    }

    @Test
    public void resetsWithTheSmsCodeThenLogsInWithTheNewPassword() {
        ResetPasswordActivity activity = openFromLogin();
        activity.mEditPhone.setText(user.getPhoneNumber());
        activity.mEditCode.setText(requestCode(activity));
        // The reset is only accepted with the user's own name, as the other test shows.
        activity.mEditName.setText(user.getUserName());
        activity.mEditPassword.setText("new456");
        tap(activity.mBtnChange);

        TestSupport.waitUntil(activity::isFinishing);
        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());
        // The new password must now work through the normal login path.
        Intent next = LoginActivityTest.logIn(user.getPhoneNumber(), "new456");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void phoneChecksAndTheServersRefusalShowTheirMessages() {
        ResetPasswordActivity activity = openFromLogin();
        // Both phone checks run before any request, so their toasts are read right after the idle.
        tap(activity.mTvGetCode);
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        activity.mEditPhone.setText("12345");
        tap(activity.mTvGetCode);
        assertEquals("手机号码格式不正确", ShadowToast.getTextOfLatestToast());

        activity.mEditPhone.setText(user.getPhoneNumber());
        activity.mEditCode.setText(requestCode(activity));
        // A name that does not belong to the phone passes the local checks and is refused by the
        // server.
        activity.mEditName.setText("别的名字");
        activity.mEditPassword.setText("new456");
        tap(activity.mBtnChange);
        TestSupport.waitUntil(() -> "用户名与手机号不匹配".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
    }
}
