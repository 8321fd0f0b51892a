/*
 * Drives the app-sharing path end to end. A logged-in user opens the My tab and taps share; the
 * share dialog lists the activities registered for plain text, and picking one fires a chooser
 * intent. The send intent inside that chooser carries the promo text and targets exactly the
 * picked component. Every activity opened through TestSupport.open is recorded in controllers so
 * close can tear it down after the test.
 */
package com.norvatec.laladan.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.util.download.ShareUtils;

import com.norvatec.laladan.R;
import com.norvatec.laladan.ui.activity.goods.GoodsActivityTest;
import com.norvatec.laladan.ui.activity.home.MainActivity;
import com.norvatec.laladan.ui.fragment.my.MyFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import testsupport.TestSupport;

/** "Share the app" from the My tab lists the share targets and hands the promo text to the one picked. */
@RunWith(RobolectricTestRunner.class)
public class ShareDialogTest {

    /**
     * Filled by TestSupport.open. close pauses, stops and destroys each entry so no activity
     * outlives its test.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @After
    public void close() {
        for (ActivityController<?> c : controllers) c.pause().stop().destroy();
    }

    @Test
    public void shareTheAppFromTheMyTab() {
        TestSupport.startServer();
        TestSupport.loginNewUser();
        // ShareUtils reads a static context, so it must be set before the dialog queries share
        // targets or builds intents.
        ShareUtils.context = RuntimeEnvironment.getApplication();
        // Registers two text/plain targets. The dialog's list follows this order, so item 1 is the
        // second target, whose component the send intent must name.
        GoodsActivityTest.addShareTarget("text/plain", "com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI", "微信");
        GoodsActivityTest.addShareTarget("text/plain", "com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity", "QQ");
        MainActivity main = TestSupport.open(controllers, MainActivity.class, null);
        // Tab index 3 is the My tab. Idling the main looper lets the fragment switch commit before
        // MyFragment is looked up.
        main.mTlMain.getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MyFragment my = GoodsActivityTest.fragment(main, MyFragment.class);
        my.getView().findViewById(R.id.fsv_share_app).performClick();
        // The dialog is shown through a fragment transaction, so the looper must run before it can
        // be found.
        shadowOf(Looper.getMainLooper()).idle();

        ShareDialog dialog = GoodsActivityTest.fragment(main, ShareDialog.class);
        assertTrue(dialog.getDialog().isShowing());
        // The first child of the view pager is the first page of targets. Its two items match the
        // two registered targets.
        RecyclerView page = (RecyclerView) dialog.mVpShare.getChildAt(0);
        assertEquals(2, page.getAdapter().getItemCount());
        GoodsActivityTest.clickItem(page, 1);

        // Picking a target starts a chooser on the application context. The actual send intent
        // travels inside it as EXTRA_INTENT.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.tencent.mobileqq.activity.JumpActivity", send.getComponent().getClassName());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("www.sample-app.example"));
    }
}
