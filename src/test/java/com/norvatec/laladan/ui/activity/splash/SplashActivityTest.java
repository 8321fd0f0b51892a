/*
 * Tests SplashActivity when no login is saved. On first launch it shows a three-page guide with
 * dots. The last page's enter button starts LoginActivity, finishes the splash and clears the
 * first-launch flag in PrefsHelper. Once the flag is false, the splash goes straight to login
 * without the guide.
 */
package com.norvatec.laladan.ui.activity.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.ui.pager.ViewListPagerAdapter;

import com.norvatec.laladan.R;
import com.norvatec.laladan.ui.activity.login.LoginActivity;

import data.prefs.PrefsHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start without a saved login.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void firstLaunchShowsThreeGuidePagesAndTheLastOneOpensLogin() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.vp_guide);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_dot).getVisibility());

        // The pager moves to the last page before the button is tapped; the button is found in the
        // adapter's views list at index 2.
        pager.setCurrentItem(2);
        ((ViewListPagerAdapter) pager.getAdapter()).views.get(2).findViewById(R.id.bt_enter).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // The cleared flag makes the next start skip the guide, which the second test relies on.
        assertFalse(PrefsHelper.isFirstLaunch());
    }

    @Test
    public void laterLaunchWithoutTokenGoesStraightToLogin() {
        // Set before the activity is built, so onCreate treats this start as a later launch.
        PrefsHelper.setFirstLaunch(false);
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
