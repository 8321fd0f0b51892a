/*
 * Opens TaxMattersActivity against StubServer and checks that its description ends up equal to the
 * seeded taxation message. With BASE_URL changed, it instead checks that the failure toast
 * appears. close restores BASE_URL from startServer, since the field is static and every later
 * test shares it.
 */
package com.norvatec.laladan.ui.activity.income;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import app.network.ApiClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import server.StubServer;
import testsupport.TestSupport;

/** The tax notice from the stand-in, and its error message. */
@RunWith(RobolectricTestRunner.class)
public class TaxMattersActivityTest {

    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void login() {
        TestSupport.startServer();
        TestSupport.loginNewUser();
    }

    @After
    public void close() {
        ApiClient.BASE_URL = TestSupport.startServer();
        for (ActivityController<?> c : controllers) c.pause().stop().destroy();
    }

    @Test
    public void showsTheTaxNotice() {
        TaxMattersActivity activity = TestSupport.open(controllers, TaxMattersActivity.class, new Intent());
        // The text is filled only when the response arrives, so the wait for non-empty text comes
        // before the comparison.
        TestSupport.waitUntil(() -> activity.mTvDesc.getText().length() > 0);
        assertEquals(StubServer.seed.taxationMessage, activity.mTvDesc.getText().toString());
    }

    @Test
    public void failureShowsItsToast() {
        // BASE_URL is changed before the activity opens, so its first request fails.
        ApiClient.BASE_URL = "http://127.0.0.1:9/";
        TestSupport.open(controllers, TaxMattersActivity.class, new Intent());
        TestSupport.waitUntil(() -> "获取税款事宜失败".equals(ShadowToast.getTextOfLatestToast()));
    }
}
