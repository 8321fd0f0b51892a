/*
 * Tests personal messages reached from the My tab. login creates a user and sets pageSize to 2.
 * close puts pageSize and the base URL back and tears down every activity opened through open,
 * which records its controller in controllers. The main test makes three messages, checks the
 * tab's unread count, pages the list to 2 and then 3 rows, and taps the unread third row. It then
 * checks the value posted with code 1007, the hidden dot, and the lower count on both the tab and
 * the server. The error test points at a dead address and expects the failure toast.
 */
package com.norvatec.laladan.ui.activity.my;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import app.cache.CacheSingleton;
import app.cache.ValueHolder;
import app.network.ApiClient;
import app.storage.StoragePaths;

import com.norvatec.laladan.R;
import com.norvatec.laladan.model.bean.UserBean;
import com.norvatec.laladan.ui.activity.home.MainActivity;
import com.norvatec.laladan.ui.activity.income.IncomeTestSupport;
import com.norvatec.laladan.ui.fragment.my.MyFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import testsupport.TestSupport;

/** Personal messages from the My tab: list, page, mark read. */
@RunWith(RobolectricTestRunner.class)
public class UserMessageActivityTest {

    /**
     * TestSupport.open adds each controller here so close can pause, stop and destroy the
     * activities after each test.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    /**
     * Read before login changes it, so close can restore the shared static.
     */
    private final int pageSize = StoragePaths.pageSize;
    private UserBean user;

    @Before
    public void login() {
        TestSupport.startServer();
        user = TestSupport.loginNewUser();
        // With two items per page, the three messages need two loads: 2 rows, then 3.
        StoragePaths.pageSize = 2;
    }

    @After
    public void close() {
        StoragePaths.pageSize = pageSize;
        ApiClient.BASE_URL = TestSupport.startServer();
        // Destroying the activities stops their work so it cannot reach the next test.
        for (ActivityController<?> c : controllers) c.pause().stop().destroy();
    }

    private <T extends android.app.Activity> T open(Class<T> type, Intent intent) {
        return TestSupport.open(controllers, type, intent);
    }

    @Test
    public void listPageAndMarkRead() {
        // the welcome message of registration, and one message for each project request
        ApiClient api = new ApiClient();
        for (int i = 0; i < 2; i++) {
            // Both requests are awaited before the main screen opens, so its first refresh already
            // counts 1 + 2 = 3 unread.
            TestSupport.await(api.submitProjectRequest(user.getId(), 1, 2, "", 0, 0, 0, "", "张三", "13800138000", "", "123456"));
        }
        MainActivity main = open(MainActivity.class, null);
        main.mTlMain.getChildAt(3).performClick();
        MyFragment myFragment = main.myFragment;
        TestSupport.waitUntil(() -> myFragment.unreadCount == 3);
        myFragment.mFsvMessage.performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(UserMessageActivity.class.getName(), started.getComponent().getClassName());

        UserMessageActivity activity = open(UserMessageActivity.class, started);
        TestSupport.waitUntil(() -> activity.adapter.getItemCount() == 2);
        activity.onLoadMore();
        TestSupport.waitUntil(() -> activity.adapter.getItemCount() == 3);
        // No page remains, so this call must leave the count at 3.
        activity.onLoadMore();
        assertEquals(3, activity.adapter.getItemCount());

        List<Integer> read = new ArrayList<>();
        // Subscribed before the tap so the posted value is not missed; disposed once it arrives.
        Disposable d = CacheSingleton.getInstance().cache.ofType(ValueHolder.class)
                .filter(v -> v.code == 1007).subscribe(v -> read.add(v.count));
        // Row index 2 is the third and last message; its dot is visible while the message is
        // unread.
        View item = IncomeTestSupport.row(activity.mRecycleView, 2);
        assertEquals(View.VISIBLE, item.findViewById(R.id.dot_view).getVisibility());
        item.performClick();
        TestSupport.waitUntil(() -> !read.isEmpty());
        d.dispose();
        // The first value posted with code 1007 carries a count of 1.
        assertEquals(1, (int) read.get(0));
        assertEquals(View.INVISIBLE, IncomeTestSupport.row(activity.mRecycleView, 2).findViewById(R.id.dot_view).getVisibility());
        assertEquals(2, myFragment.unreadCount);
        // The server agrees: 3 unread minus the one just read leaves 2.
        assertEquals(2, (int) TestSupport.await(api.apiService.getUnreadUserMessageNumber()).getData());
    }

    @Test
    public void loadErrorShowsItsToast() {
        // No server answers at this address, so the first load fails.
        ApiClient.BASE_URL = "http://127.0.0.1:9/";
        UserMessageActivity activity = open(UserMessageActivity.class, new Intent());
        TestSupport.waitUntil(() -> "获取我的消息失败，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        // The refresh indicator stops even when the load fails.
        assertEquals(false, activity.mRefreshLayout.isRefreshing());
    }
}
