/*
 * Checks IncomeDetailActivity's paged list of earnings and withdrawals against StubServer, with
 * the shared page size forced to 1 so each onLoadMore adds exactly one row. A paid order followed
 * by a withdrawal gives two records, and the newer one is listed first. Row text is read after
 * laying out the RecyclerView through IncomeTestSupport.row. A refresh through
 * IncomeDetailRefreshListener brings the list back to its first page.
 */
package com.norvatec.laladan.ui.activity.income;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import app.network.ApiClient;
import app.storage.StoragePaths;
import app.ui.income.IncomeDetailRefreshListener;

import com.norvatec.laladan.R;
import com.norvatec.laladan.model.bean.UserBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import testsupport.TestSupport;

/** Earnings and withdrawals, a page at a time, refreshed, and the error message. */
@RunWith(RobolectricTestRunner.class)
public class IncomeDetailActivityTest {

    private final List<ActivityController<?>> controllers = new ArrayList<>();
    /**
     * Captures the static StoragePaths.pageSize when the test instance is created, so close can
     * restore it. Left at 1, it would change every later test.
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
        // Restores the two static settings that the tests change, the page size and BASE_URL,
        // before the activities are destroyed.
        StoragePaths.pageSize = pageSize;
        ApiClient.BASE_URL = TestSupport.startServer();
        for (ActivityController<?> c : controllers) c.pause().stop().destroy();
    }

    private String text(IncomeDetailActivity activity, int position, int id) {
        return ((TextView) IncomeTestSupport.row(activity.mRecycleView, position).findViewById(id)).getText().toString();
    }

    @Test
    public void pagesAndRefreshesTheDetail() throws InterruptedException {
        IncomeTestSupport.paidOrder(user);
        // The short pause gives the withdrawal a later time than the order's earnings, so the
        // withdrawal sorts first.
        Thread.sleep(10);
        // Withdraws 100 of the 298 earned from paidOrder.
        TestSupport.await(new ApiClient().withdraw(user.getId(), "13912345678", null, "张三", 100, 1));
        IncomeDetailActivity activity = TestSupport.open(controllers, IncomeDetailActivity.class, new Intent());
        // With a page size of 1, the first load shows only the newest record, the withdrawal.
        TestSupport.waitUntil(() -> activity.mAdapter.getItemCount() == 1);
        assertEquals("提现", text(activity, 0, R.id.tv_type));
        assertEquals("100.0", text(activity, 0, R.id.tv_amount));
        assertEquals("处理中", text(activity, 0, R.id.tv_status));

        activity.onLoadMore();
        TestSupport.waitUntil(() -> activity.mAdapter.getItemCount() == 2);
        assertEquals("订单收益", text(activity, 1, R.id.tv_type));
        // 298.0 is 10 % of the 2980 order placed by paidOrder.
        assertEquals("298.0", text(activity, 1, R.id.tv_amount));
        assertEquals(false, activity.mHasMore);
        // Past the end, onLoadMore changes nothing, so the count is checked at once without
        // waiting.
        activity.onLoadMore();
        assertEquals(2, activity.mAdapter.getItemCount());

        // A refresh reloads page one, which holds one row at this page size, and the refresh
        // spinner is expected to stop.
        new IncomeDetailRefreshListener(activity).onRefresh();
        TestSupport.waitUntil(() -> activity.mAdapter.getItemCount() == 1);
        assertEquals(false, activity.mRefreshLayout.isRefreshing());
    }

    @Test
    public void failureShowsItsToast() {
        ApiClient.BASE_URL = "http://127.0.0.1:9/";
        TestSupport.open(controllers, IncomeDetailActivity.class, new Intent());
        TestSupport.waitUntil(() -> "获取收入明细失败，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
    }
}
