/*
 * Starts MainActivity under Robolectric against the test server, with a new logged-in user, then
 * checks the exit prompt and tab switching. The first-launch flag is set to true before setup, so
 * the test can see the activity clear it.
 */
package com.norvatec.laladan.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.norvatec.laladan.R;
import com.norvatec.laladan.ui.dialog.SimpleHintDialog;
import com.norvatec.laladan.ui.fragment.home.HomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import data.prefs.PrefsHelper;
import testsupport.TestSupport;

/** The main screen: its tabs, the first-launch flag, and back asking to exit. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private ActivityController<MainActivity> controller;

    @Before
    public void open() {
        TestSupport.startServer();
        TestSupport.loginNewUser();
        PrefsHelper.setFirstLaunch(true);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    /**
     * onBackPressed only shows the prompt. The wait covers creating the dialog and binding its
     * views before they are touched, and the content must be the exitApp string.
     */
    private SimpleHintDialog exitDialog(MainActivity main) {
        main.onBackPressed();
        TestSupport.waitUntil(() -> main.exitDialog != null && main.exitDialog.mTvSure != null);
        assertEquals(main.getString(R.string.exitApp), main.exitDialog.mTvContent.getText().toString());
        return main.exitDialog;
    }

    @Test
    public void backAsksToExitAndConfirmFinishes() {
        MainActivity main = controller.get();
        exitDialog(main).mTvCancel.performClick();
        // Cancel must detach the dialog and leave the activity running.
        TestSupport.waitUntil(() -> !main.exitDialog.isAdded());
        assertFalse(main.isFinishing());

        // Confirming is what finishes the activity.
        exitDialog(main).mTvSure.performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void tabsSwitchTheFragmentAndFirstLaunchIsCleared() {
        MainActivity main = controller.get();
        // Launching the activity clears the flag that was set to true before setup.
        assertFalse(PrefsHelper.isFirstLaunch());
        assertTrue(main.getSupportFragmentManager().getFragments().get(0) instanceof HomeFragment);

        ((ViewGroup) main.mTlMain).getChildAt(3).performClick();
        TestSupport.waitUntil(() -> main.myFragment.isVisible());
        assertTrue(main.getSupportFragmentManager().getFragments().get(0).isHidden());
    }
}
