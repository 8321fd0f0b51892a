/*
 * Tests the Income tab against a logged-in user. It checks the available and in-transit amounts,
 * the three-point order chart and its labels, the reload when code 1004 is published on the shared
 * cache after a withdrawal, and the screens the tab's entries open. incomeTab opens MainActivity
 * on tab 2. click reports the started screen together with its "status" extra, so one string
 * comparison checks both. With nothing to withdraw, the withdraw button starts no screen and only
 * toasts.
 */
package com.norvatec.laladan.ui.fragment.income;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.cache.CacheSingleton;
import app.cache.ValueHolder;
import app.network.ApiClient;

import com.github.mikephil.charting.data.Entry;
import com.norvatec.laladan.model.bean.UserBean;
import com.norvatec.laladan.ui.activity.home.MainActivity;
import com.norvatec.laladan.ui.activity.income.IncomeDetailActivity;
import com.norvatec.laladan.ui.activity.income.IncomeTestSupport;
import com.norvatec.laladan.ui.activity.income.OrderActivity;
import com.norvatec.laladan.ui.activity.income.TaxMattersActivity;
import com.norvatec.laladan.ui.activity.income.WithdrawActivity;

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

/** The Income tab's earnings and 3-point order chart from the stand-in, its reload on 1004, and its entries. */
@RunWith(RobolectricTestRunner.class)
public class InComeFragmentTest {

    private final List<ActivityController<?>> controllers = new ArrayList<>();
    private UserBean user;

    @Before
    public void login() {
        TestSupport.startServer();
        user = TestSupport.loginNewUser();
    }

    @After
    public void close() {
        for (ActivityController<?> c : controllers) c.pause().stop().destroy();
    }

    /**
     * Tab index 2 is the Income tab. Idling lets the tab switch commit before the fragment is
     * returned.
     */
    private InComeFragment incomeTab() {
        MainActivity main = TestSupport.open(controllers, MainActivity.class, null);
        main.mTlMain.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main.inComeFragment;
    }

    /**
     * Returns the started class name with its "status" extra appended, or 0 when that extra is
     * absent. A screen opened with status 1 yields its name followed by "1". Returns null when
     * nothing was started.
     */
    private String click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName() + intent.getIntExtra("status", 0);
    }

    @Test
    public void tabShowsEarningsAndChartAndOpensItsScreens() {
        // One paid order makes 298 available and 0 in transit, and puts a count of 1 into both the
        // last-seven-days point and today's point.
        IncomeTestSupport.paidOrder(user);
        InComeFragment tab = incomeTab();
        TestSupport.waitUntil(() -> tab.mChart.getData() != null && !tab.mRefreshLayout.isRefreshing());
        assertEquals(298.0, tab.mTvAmount.getAmountText(), 0.001);
        assertEquals(0.0, tab.mTvWayAmount.getAmountText(), 0.001);
        List<Entry> points = tab.mChart.getData().getDataSetByIndex(0).getValues();
        // Each chart point is rendered as "label=count " through the x-axis formatter. The
        // expected string fixes both the order of the three points and their values.
        String chart = "";
        for (Entry e : points) {
            chart += tab.mChart.getXAxis().getValueFormatter().getFormattedValue(e.getX()) + "=" + (int) e.getY() + " ";
        }
        assertEquals("近七日=1 昨日=0 今日=1 ", chart);

        // Withdrawing 100 and then publishing 1004 makes the tab reload. The in-transit amount
        // becomes 100 and the available amount drops to 298 - 100 = 198.
        TestSupport.await(new ApiClient().withdraw(user.getId(), "13912345678", null, "张三", 100, 1));
        CacheSingleton.getInstance().cache.onNext(new ValueHolder(1004));
        TestSupport.waitUntil(() -> tab.mTvWayAmount.getAmountText() == 100.0);
        assertEquals(198.0, tab.mTvAmount.getAmountText(), 0.001);

        assertEquals(WithdrawActivity.class.getName() + 0, click(tab.mTvWithdraw));
        assertEquals(IncomeDetailActivity.class.getName() + 0, click(tab.mLlIncomeDetail));
        assertEquals(TaxMattersActivity.class.getName() + 0, click(tab.mLlTaxMatters));
        // Only the order-details entry passes status 1. The other three screens are opened without
        // a status.
        assertEquals(OrderActivity.class.getName() + 1, click(tab.mLlOrderDetails));
    }

    @Test
    public void nothingToWithdrawStaysOnTheTab() {
        InComeFragment tab = incomeTab();
        TestSupport.waitUntil(() -> tab.mChart.getData() != null);
        assertEquals(null, click(tab.mTvWithdraw));
        assertEquals("没有可提现的金额", ShadowToast.getTextOfLatestToast());
    }
}
