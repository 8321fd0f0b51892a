/*
 * Tests the My tab for a registered user. It shows the cached profile and then refreshes it from
 * the server, writes the refreshed user back to the file cache, and shows the unread-message dot
 * and pull-down refresh. It also checks that every menu entry, customer service and help each
 * start their own screen or intent. login only registers the user; each test puts that user in
 * place with TestSupport.useUser before openMyTab. click taps a view by id and returns the next
 * activity started on the application.
 */
package com.norvatec.laladan.ui.fragment.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.network.ApiClient;
import app.ui.my.listener.MyRefreshListener;
import app.util.FileListCache;

import com.norvatec.laladan.R;
import com.norvatec.laladan.app.MyApplication;
import com.norvatec.laladan.model.bean.UserBean;
import com.norvatec.laladan.ui.activity.home.MainActivity;
import com.norvatec.laladan.ui.activity.income.OrderActivity;
import com.norvatec.laladan.ui.activity.login.WebActivity;
import com.norvatec.laladan.ui.activity.my.AboutActivity;
import com.norvatec.laladan.ui.activity.my.GuideActivity;
import com.norvatec.laladan.ui.activity.my.InvitationCodeActivity;
import com.norvatec.laladan.ui.activity.my.RuleActivity;
import com.norvatec.laladan.ui.activity.my.SettingActivity;
import com.norvatec.laladan.ui.activity.my.UserDataActivity;
import com.norvatec.laladan.ui.activity.my.UserMessageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.TestSupport;

/** The My tab (profile, unread dot, refresh, menu), customer service / help, and the H5 entry. */
@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {

    private UserBean user;
    private MainActivity main;

    /**
     * Registers a user without putting it in the app. Each test calls useUser, so it can change
     * the cached copy first.
     */
    @Before
    public void login() {
        TestSupport.startServer();
        user = TestSupport.newUser("");
    }

    private MyFragment openMyTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.mTlMain.getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main.myFragment;
    }

    @Test
    public void showsCachedProfileThenRefreshesFromServer() {
        // A stale name and a 0.5 rate in the cached copy make it visible when the server's values
        // replace them.
        user.setUserName("旧名字");
        user.setRate(0.5);
        TestSupport.useUser(user);
        MyFragment my = openMyTab();
        // selecting the tab refreshes: the stand-in's name, level 1 (黑铁) at 10%, and the welcome message unread
        TestSupport.waitUntil(() -> "测试用户".equals(my.mTvAccountNumber.getText().toString()));
        assertEquals("黑铁", my.mTvAccountLevel.getText().toString());
        assertEquals("10.0%", my.mTvRate.getText().toString());
        // a shape with no size of its own, as a placeholder may be, still shows in the round head
        my.mIvHead.setImageDrawable(new GradientDrawable());
        // The round head view renders a drawable with no size of its own into a 1-pixel-wide
        // bitmap, rather than failing on zero width.
        assertEquals(1, my.mIvHead.bitmap.getWidth());
        TestSupport.waitUntil(() -> my.unreadCount == 1);
        assertEquals(View.VISIBLE, my.mFsvMessage.findViewById(R.id.dotView).getVisibility());
        // The refreshed profile is written back to user.mc, so the cached rate is now the server's
        // 0.1 instead of 0.5.
        assertEquals(0.1, new FileListCache<UserBean>(main, "user.mc").get().get(0).getRate(), 1e-9);

        // a project request sends a message; pulling down shows the new count
        TestSupport.await(new ApiClient().submitProjectRequest(user.getId(), 1, 2, "", 0, 0, 0, "", "张三", "13800138000", "", "123456"));
        // The listener turns the spinner on synchronously, and it stays on until the unread count
        // reaches the new value of 2.
        new MyRefreshListener(my).onRefresh();
        assertEquals(true, my.mRefreshLayout.isRefreshing());
        TestSupport.waitUntil(() -> my.unreadCount == 2 && !my.mRefreshLayout.isRefreshing());
    }

    @Test
    public void everyMenuEntryOpensItsScreen() {
        TestSupport.useUser(user);
        MyFragment my = openMyTab();
        // Pairs each tappable view id with the activity it must start. A wrong target fails the
        // assertion on its class name, and a tap that starts nothing fails with
        // NullPointerException.
        Object[][] entries = {{R.id.iv_head, SettingActivity.class}, {R.id.fsv_order, OrderActivity.class},
                {R.id.fsv_message, UserMessageActivity.class}, {R.id.fsv_invitationCode, InvitationCodeActivity.class},
                {R.id.fsv_data, UserDataActivity.class}, {R.id.fsv_guide, GuideActivity.class},
                {R.id.fsv_rule, RuleActivity.class}, {R.id.fsv_about, AboutActivity.class}, {2131296460, WebActivity.class}};
        for (Object[] entry : entries) {
            assertEquals(((Class<?>) entry[1]).getName(), click(my, (Integer) entry[0]).getComponent().getClassName());
        }
        // The H5 entry hands WebActivity no title or address, so it shows "null"
        Intent h5 = click(my, 2131296460);
        assertNull(h5.getExtras());
        WebActivity web = Robolectric.buildActivity(WebActivity.class, h5).setup().get();
        assertEquals("null", ((TextView) web.mTitleView.findViewById(R.id.titleText)).getText().toString());
        // Customer service dials, help opens the help page in the browser
        Intent dial = click(my, R.id.fsv_customer_service);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:", dial.getDataString());
        Intent help = click(my, R.id.fsv_help);
        assertEquals(Intent.ACTION_VIEW, help.getAction());
        assertEquals("https://www.sample-app.example/help.html", help.getDataString());
    }

    /**
     * Idles the main looper so click handlers run. Returns null when the tap started no activity.
     */
    private Intent click(MyFragment my, int id) {
        my.getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(MyApplication.instance).getNextStartedActivity();
    }
}
