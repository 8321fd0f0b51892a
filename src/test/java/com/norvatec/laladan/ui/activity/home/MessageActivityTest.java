/*
 * Exercises the system message screen end to end against the local test server. The page size is
 * cut to 3 so the server's four unread messages span two pages. close restores the page size and
 * the API base address, which the error test changes. The main test follows a message from the
 * Home badge into the list, through paging, to marking it read and opening its detail page.
 */
package com.norvatec.laladan.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.cache.CacheSingleton;
import app.cache.ValueHolder;
import app.network.ApiClient;
import app.storage.StoragePaths;

import com.norvatec.laladan.R;
import com.norvatec.laladan.model.bean.MessageBean;
import com.norvatec.laladan.ui.fragment.home.HomeFragment;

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

/** System messages from the Home tab's message icon: list, page, open, mark read. */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    private final List<ActivityController<?>> controllers = new ArrayList<>();
    /**
     * Saved when the test instance is built, so close can restore the shared static after each
     * test.
     */
    private final int pageSize = StoragePaths.pageSize;

    @Before
    public void login() {
        TestSupport.startServer();
        TestSupport.loginNewUser();
        StoragePaths.pageSize = 3;
    }

    @After
    public void close() {
        StoragePaths.pageSize = pageSize;
        // startServer returns the server's base address, undoing the address set by
        // loadErrorShowsItsToast.
        ApiClient.BASE_URL = TestSupport.startServer();
        for (ActivityController<?> c : controllers) c.pause().stop().destroy();
    }

    private <T extends android.app.Activity> T open(Class<T> type, Intent intent) {
        return TestSupport.open(controllers, type, intent);
    }

    /**
     * A RecyclerView has no view holders until it is measured and laid out, so a layout is forced
     * before a row is looked up.
     */
    private View row(MessageActivity activity, int position) {
        activity.mRecycleView.measure(1080, 1920);
        activity.mRecycleView.layout(0, 0, 1080, 1920);
        return activity.mRecycleView.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listPageOpenAndMarkRead() {
        MainActivity main = open(MainActivity.class, null);
        HomeFragment home = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) home = (HomeFragment) f;
        }
        HomeFragment homeFragment = home;
        // A badge of 4 means the unread count loaded before the icon is clicked.
        TestSupport.waitUntil(() -> homeFragment.mDotView.getNumber() == 4);
        homeFragment.mRlMessage.performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), started.getComponent().getClassName());

        MessageActivity activity = open(MessageActivity.class, started);
        TestSupport.waitUntil(() -> activity.adapter.getItemCount() == 3);
        // Page one holds 3 of the 4 messages; the second load adds the last one, and a third load
        // adds nothing.
        activity.onLoadMore();
        TestSupport.waitUntil(() -> activity.adapter.getItemCount() == 4);
        activity.onLoadMore();
        assertEquals(4, activity.adapter.getItemCount());

        List<Integer> read = new ArrayList<>();
        // Collects the count field of code 1005 events from the shared cache bus. Subscribing
        // before the click makes sure the event is caught.
        Disposable d = CacheSingleton.getInstance().cache.ofType(ValueHolder.class)
                .filter(v -> v.code == 1005).subscribe(v -> read.add(v.count));
        MessageBean first = activity.adapter.items.get(0);
        View item = row(activity, 0);
        assertEquals(View.VISIBLE, item.findViewById(R.id.dot_view).getVisibility());
        item.performClick();
        TestSupport.waitUntil(() -> !read.isEmpty());
        d.dispose();
        // Opening one message reports 1, hides its dot and lowers the home badge from 4 to 3, and
        // the server's unread count agrees.
        assertEquals(1, (int) read.get(0));
        assertEquals(View.INVISIBLE, row(activity, 0).findViewById(R.id.dot_view).getVisibility());
        assertEquals(3, homeFragment.mDotView.getNumber());
        assertEquals(3, (int) TestSupport.await(new ApiClient().apiService.getUnreadSystemMessage()).getData());

        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(MessageHotActivity.class.getName(), detail.getComponent().getClassName());
        MessageHotActivity hotPage = open(MessageHotActivity.class, detail);
        assertEquals(first.getTitle(), hotPage.mAdapter.items.get(0).getTitle());
    }

    @Test
    public void announcementPageShowsTheHtmlText() {
        // Built by hand with HTML text. The page shows the title and the text without markup, and
        // hides its image.
        MessageBean notice = new MessageBean();
        notice.setType(2);
        notice.setTitle("平台公告");
        notice.setSystemMessage("<p>提现功能已上线</p>");
        MessageAnnouncementActivity page = open(MessageAnnouncementActivity.class, new Intent().putExtra("bean", notice));
        assertEquals("平台公告", page.mTvTitle.getText().toString());
        assertEquals("提现功能已上线", page.mTvDesc.getText().toString().trim());
        assertEquals(View.GONE, page.mIv.getVisibility());
    }

    @Test
    public void loadErrorShowsItsToast() {
        // Points the client at a local address where the request fails, so the error toast appears
        // and refreshing stops.
        ApiClient.BASE_URL = "http://127.0.0.1:9/";
        MessageActivity activity = open(MessageActivity.class, new Intent());
        TestSupport.waitUntil(() -> "获取系统消息出现错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(false, activity.mRefreshLayout.isRefreshing());
    }
}
