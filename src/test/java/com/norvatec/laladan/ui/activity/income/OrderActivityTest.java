/*
 * Tests OrderActivity and its OrderFragment pages against StubServer, with the page size forced to
 * 1. list(status) opens the activity with a status extra, checks the first tab's label and returns
 * the first attached fragment. A custom project request and an older paid fixed-price order give a
 * two-row list. The newer row shows the question-mark note, and its view holder must hide the note
 * again when reused for the other row. A separate test replays the tab pager's hide, detach, show
 * and attach order to check that a deferred load still runs.
 */
package com.norvatec.laladan.ui.activity.income;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.network.ApiClient;
import app.storage.StoragePaths;

import com.norvatec.laladan.R;
import com.norvatec.laladan.model.bean.UserBean;
import com.norvatec.laladan.ui.fragment.income.OrderFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import testsupport.TestSupport;

/** The order list by status, a page at a time, its rows and the "?" note, and the error message. */
@RunWith(RobolectricTestRunner.class)
public class OrderActivityTest {

    private final List<ActivityController<?>> controllers = new ArrayList<>();
    /**
     * The static page size is captured here and restored in close, since login sets it to 1 for
     * every test.
     */
    private final int pageSize = StoragePaths.pageSize;
    private UserBean user;

    @Before
    public void login() {
        TestSupport.startServer();
        user = TestSupport.loginNewUser();
        StoragePaths.pageSize = 1;
    }

    @After
    public void close() {
        StoragePaths.pageSize = pageSize;
        ApiClient.BASE_URL = TestSupport.startServer();
        for (ActivityController<?> c : controllers) c.pause().stop().destroy();
    }

    private OrderFragment list(int status) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class).putExtra("status", status);
        OrderActivity activity = TestSupport.open(controllers, OrderActivity.class, intent);
        // Idling the main looper lets the tab layout and pager attach their fragments before the
        // label and fragment list are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("订单", ((TextView) ((ViewGroup) activity.mTabLayout.getChildAt(0)).getChildAt(0)).getText().toString());
        return (OrderFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    private String text(OrderFragment fragment, int position, int id) {
        return ((TextView) IncomeTestSupport.row(fragment.mRecycleView, position).findViewById(id)).getText().toString();
    }

    @Test
    public void listsPagesAndFiltersTheOrders() throws InterruptedException {
        IncomeTestSupport.paidOrder(user);
        // The pause makes the project request newer than the paid order, so it takes the first
        // row.
        Thread.sleep(10);
        TestSupport.await(new ApiClient().submitProjectRequest(user.getId(), 1, 1, "做一个小程序", 0, 0, 0, "", "王五",
                "13700000000", "", ""));
        OrderFragment all = list(-1);
        // With a page size of 1, only the newer custom-project order is shown at first.
        TestSupport.waitUntil(() -> all.adapter.getItemCount() == 1);
        assertEquals("待洽谈", text(all, 0, R.id.tv_status));
        assertEquals("需求定制", text(all, 0, R.id.tv_type));
        assertEquals("王五", text(all, 0, R.id.tv_user_name));
        View row = IncomeTestSupport.row(all.mRecycleView, 0);
        // Only the custom-project row is expected to show the question-mark block. Clicking its
        // icon opens a PopupWindow, which is fetched as the application's latest popup.
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_question_mark).getVisibility());
        row.findViewById(R.id.iv_mark).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("报价确定后计算", ((TextView) popup.getContentView().findViewById(R.id.text_tv)).getText().toString());
        popup.dismiss();

        all.onLoadMore();
        TestSupport.waitUntil(() -> all.adapter.getItemCount() == 2);
        assertEquals("等待预约", text(all, 1, R.id.tv_status));
        assertEquals("一口价", text(all, 1, R.id.tv_type));
        // 298.00 is 10 % of the 2980 order, shown to two decimal places.
        assertEquals("298.00", text(all, 1, R.id.tv_income));
        // the custom-project row's holder, reused for the fixed-price row, drops its "?"
        RecyclerView.ViewHolder reused = all.mRecycleView.findViewHolderForAdapterPosition(0);
        // Binding position 1 into the holder that showed position 0 checks that binding also hides
        // the block, not only shows it.
        all.adapter.onBindViewHolder(reused, 1);
        assertEquals(View.GONE, reused.itemView.findViewById(R.id.ll_question_mark).getVisibility());
        assertEquals(false, all.hasMore);

        // A second OrderActivity opened with status 1 is expected to list only the paid order.
        OrderFragment paid = list(1);
        TestSupport.waitUntil(() -> paid.adapter.getItemCount() == 1);
        assertEquals("李四", text(paid, 0, R.id.tv_user_name));
    }

    @Test
    public void pageShownWhileItsViewIsGoneLoadsWhenTheViewIsBack() {
        IncomeTestSupport.paidOrder(user);
        // as the tab pager does: a page added hidden, its view destroyed offscreen, shown, then attached again
        FragmentManager fm = list(-1).getParentFragmentManager();
        OrderFragment page = new OrderFragment();
        Bundle args = new Bundle();
        // The argument and its value are set as the pager would pass them.
        args.putInt("makeProductType", 2);
        page.setArguments(args);
        page.setUserVisibleHint(false);
        // commitNow applies each transaction at once, so every state change is complete before the
        // next line runs.
        fm.beginTransaction().add(android.R.id.content, page).commitNow();
        fm.beginTransaction().detach(page).commitNow();
        // The page becomes visible while it is detached and has no view to fill. The load is
        // expected to run on the next attach, once the view exists again.
        page.setUserVisibleHint(true);
        fm.beginTransaction().attach(page).commitNow();
        // The adapter is checked for null because it is created together with the page's view.
        TestSupport.waitUntil(() -> page.adapter != null && page.adapter.getItemCount() == 1);
    }

    @Test
    public void failureShowsItsToast() {
        // BASE_URL is changed before the list opens, so its first request fails.
        ApiClient.BASE_URL = "http://127.0.0.1:9/";
        list(-1);
        TestSupport.waitUntil(() -> "获取订单列表出现错误".equals(ShadowToast.getTextOfLatestToast()));
    }
}
