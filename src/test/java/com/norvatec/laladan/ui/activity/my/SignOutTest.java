/*
 * Checks that both sign-out paths end on the login screen and delete the user file "user.mc".
 * login creates a user with rate 0.5, opens MainActivity's My tab and waits until the tab's
 * refresh has arrived, so it cannot rewrite the file in the middle of a test. The local test taps
 * the tab's sign-out item. The server test goes through SettingListActivity, confirms the
 * SimpleHintDialog and waits for the toast. Each test then runs relaunch to prove that a fresh
 * start goes to LoginActivity.
 */
package com.norvatec.laladan.ui.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.util.FileListCache;

import com.norvatec.laladan.R;
import com.norvatec.laladan.model.bean.UserBean;
import com.norvatec.laladan.ui.activity.home.MainActivity;
import com.norvatec.laladan.ui.activity.login.LoginActivity;
import com.norvatec.laladan.ui.activity.splash.SplashActivity;
import com.norvatec.laladan.ui.dialog.SimpleHintDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import testsupport.TestSupport;

/** The server logout (settings list) and the local sign-out (My tab) both end at the login screen. */
@RunWith(RobolectricTestRunner.class)
public class SignOutTest {

    /**
     * The main screen opened in setup; the server logout must finish it too.
     */
    private MainActivity main;

    @Before
    public void login() {
        TestSupport.startServer();
        UserBean user = TestSupport.newUser("");
        // A rate of 0.5 differs from the 0.1 the server returns, so the wait below can tell the
        // rewritten file from the one written here.
        user.setRate(0.5);
        TestSupport.useUser(user);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.mTlMain.getChildAt(3).performClick();
        // the tab's refresh has landed (unread count, and the user file rewritten with the stand-in's rate)
        TestSupport.waitUntil(() -> main.myFragment.unreadCount == 1
                && new FileListCache<UserBean>(main, "user.mc").get().get(0).getRate() == 0.1);
    }

    @Test
    public void localSignOutReturnsToLogin() {
        main.myFragment.mFsvSignOut.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
        // The file must be gone, or relaunch would find a saved login.
        assertFalse(new File(main.getFilesDir(), "user.mc").exists());
        assertEquals(LoginActivity.class.getName(), relaunch());
    }

    @Test
    public void serverLogoutClosesEveryScreenAndForgetsTheUser() {
        SettingListActivity settings = Robolectric.buildActivity(SettingListActivity.class).setup().get();
        settings.findViewById(R.id.tv_logout).performClick();
        // The dialog arrives through a fragment transaction, which is only committed once the main
        // looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        SimpleHintDialog dialog = null;
        // The last SimpleHintDialog among the fragments is kept; if there is none, dialog stays
        // null and the next line throws.
        for (Fragment f : settings.getSupportFragmentManager().getFragments()) {
            if (f instanceof SimpleHintDialog) dialog = (SimpleHintDialog) f;
        }
        assertEquals(settings.getString(R.string.logout_item_title), dialog.mTvContent.getText().toString());
        dialog.mTvSure.performClick();
        TestSupport.waitUntil(() -> "账号已注销😭".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(settings.isFinishing());
        // The logout closes every screen, so the MainActivity opened before settings must also be
        // finishing.
        assertTrue(main.isFinishing());
        assertFalse(new File(main.getFilesDir(), "user.mc").exists());
        assertEquals(LoginActivity.class.getName(), relaunch());
    }

    /** Starts the app again as its launcher does and returns the screen it goes on to. */
    private String relaunch() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AtomicReference<Intent> next = new AtomicReference<>();
        // getNextStartedActivity hands an intent over only once, so updateAndGet keeps the first
        // non-null one while the poll waits for the splash to move on.
        TestSupport.waitUntil(() -> next.updateAndGet(i -> i != null ? i : shadowOf(splash).getNextStartedActivity()) != null);
        return next.get().getComponent().getClassName();
    }
}
