/*
 * Drives the invitation-code screen and the invitee list against the server that TestSupport
 * starts. The paging test creates an inviter and two users who register with its promotion code,
 * then logs in as the inviter. It sets StoragePaths.pageSize to 1, copies the code, opens the list
 * through the code screen's button and pages until hasMore turns false. The error test points
 * ApiClient at a dead base URL and expects the failure toast. Both pageSize and BASE_URL are
 * shared statics, so restore puts them back after every test.
 */
package com.norvatec.laladan.ui.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import app.network.ApiClient;
import app.storage.StoragePaths;

import com.norvatec.laladan.R;
import com.norvatec.laladan.model.bean.UserBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testsupport.TestSupport;

/** The invitation code (copy) and the list of users who registered with it. */
@RunWith(RobolectricTestRunner.class)
public class InvitationListActivityTest {

    /**
     * Read when the test instance is built, before any test changes it, so restore can put the
     * shared static back.
     */
    private final int pageSize = StoragePaths.pageSize;

    @Before
    public void start() {
        TestSupport.startServer();
    }

    @After
    public void restore() {
        StoragePaths.pageSize = pageSize;
        // The URL that startServer returns becomes the base URL again, which undoes the dead
        // address set by the error test.
        ApiClient.BASE_URL = TestSupport.startServer();
    }

    @Test
    public void copiesCodeAndPagesThroughInvitees() {
        UserBean inviter = TestSupport.newUser("");
        TestSupport.newUser(inviter.getPromotionCode());
        TestSupport.newUser(inviter.getPromotionCode());
        TestSupport.useUser(inviter);
        // With one item per page, the two invitees need two loads: the first load shows 1 row and
        // onLoadMore brings it to 2.
        StoragePaths.pageSize = 1;

        InvitationCodeActivity code = Robolectric.buildActivity(InvitationCodeActivity.class).setup().get();
        assertEquals(inviter.getPromotionCode(), code.mTvCode.getText().toString());
        code.mBtnCopy.performClick();
        assertEquals("邀请码已复制", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) code.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(inviter.getPromotionCode(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        code.findViewById(R.id.btn_invite_list).performClick();
        // The list button's intent is captured and then used to build InvitationListActivity, so
        // the list gets the same extras the code screen put in.
        Intent started = shadowOf(code).getNextStartedActivity();

        InvitationListActivity list = Robolectric.buildActivity(InvitationListActivity.class, started).setup().get();
        TestSupport.waitUntil(() -> list.adapter.getItemCount() == 1);
        assertFalse(list.mRefreshLayout.isRefreshing());
        list.onLoadMore();
        TestSupport.waitUntil(() -> list.adapter.getItemCount() == 2);
        assertEquals("测试用户", list.adapter.items.get(1).getUserName());
        // The second page used up the invitees, so the extra onLoadMore below must add nothing and
        // the count stays at 2.
        assertFalse(list.hasMore);
        list.onLoadMore();
        assertEquals(2, list.adapter.getItemCount());
    }

    @Test
    public void loadErrorShowsItsToast() {
        TestSupport.loginNewUser();
        // No server of the test answers at this address, so the list's first load fails.
        ApiClient.BASE_URL = "http://127.0.0.1:9/";
        InvitationListActivity list = Robolectric.buildActivity(InvitationListActivity.class).setup().get();
        TestSupport.waitUntil(() -> "获取邀请列表失败，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(list.mRefreshLayout.isRefreshing());
    }
}
