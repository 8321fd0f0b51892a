/*
 * Checks what the splash screen does when the app is relaunched after a real login against the
 * stub server. If the saved token is still accepted, it opens the main screen and restores the
 * user. If the token is rejected, it logs in again with the saved password. If that password is
 * refused too, it falls back to the login screen. Every test starts from the state logIn builds,
 * and relaunch runs the splash to its end and reports which screen it started.
 */
package com.norvatec.laladan.ui.activity.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.norvatec.laladan.app.MyApplication;
import com.norvatec.laladan.model.bean.UserBean;
import com.norvatec.laladan.ui.activity.home.MainActivity;
import com.norvatec.laladan.ui.activity.login.LoginActivity;
import com.norvatec.laladan.ui.activity.login.LoginActivityTest;

import data.prefs.PrefsHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.TestSupport;

/** The token path: a relaunch after logging in checks the saved token, or logs in again silently. */
@RunWith(RobolectricTestRunner.class)
public class SplashAutoLoginTest {

    private UserBean user;

    /**
     * Logging in through the login screen leaves a token and a password saved. Clearing the
     * in-memory user afterwards means any user seen later must have been restored by the splash.
     */
    @Before
    public void logIn() {
        TestSupport.startServer();
        user = TestSupport.newUser("");
        LoginActivityTest.logIn(user.getPhoneNumber(), TestSupport.PASSWORD);
        PrefsHelper.setFirstLaunch(false);
        MyApplication.instance.user = null;
    }

    /**
     * Kept static so savedTokenOpensMain can build MainActivity from the exact intent the splash
     * produced.
     */
    private static Intent next;

    /**
     * Polls until the splash is finishing, so its asynchronous token check has settled. Then it
     * reads the next started activity. If no activity was started, reading its component throws
     * NullPointerException.
     */
    private static String relaunch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestSupport.waitUntil(splash::isFinishing);
        next = shadowOf(splash).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    @Test
    public void savedTokenOpensMain() {
        assertEquals(MainActivity.class.getName(), relaunch());
        assertEquals(user.getPhoneNumber(), MyApplication.instance.user.getPhoneNumber());
        assertFalse(Robolectric.buildActivity(MainActivity.class, next).setup().get().isFinishing());
    }

    @Test
    public void expiredTokenLogsInAgainWithTheSavedPassword() {
        // A token the server does not know forces the silent re-login. The check after it shows
        // that a new token was stored in its place.
        PrefsHelper.setToken("expired");
        assertEquals(MainActivity.class.getName(), relaunch());
        assertNotEquals("expired", PrefsHelper.getToken());
    }

    @Test
    public void expiredTokenAndRefusedPasswordOpenLogin() {
        PrefsHelper.setToken("expired");
        // Changing the saved password makes the fallback login fail as well, which leaves only the
        // login screen.
        PrefsHelper.savePassword("changed");
        assertEquals(LoginActivity.class.getName(), relaunch());
    }
}
