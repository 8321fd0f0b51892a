/*
 * Tests WithdrawActivity's form against StubServer, for a fresh user who holds 298 of earnings
 * from one paid order. fill picks the Alipay or WeChat tab, types the account, confirmation, name
 * and amount, then clicks withdraw. It idles the main looper after the tab click and after the
 * submit, so the synchronous checks and their toasts are done. The tests then follow a withdrawal
 * to the cache event, the income summary and the finish screen's countdown, step through the
 * ordered input checks, and cover the server's refusal and a network failure.
 */
package com.norvatec.laladan.ui.activity.income;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.cache.CacheSingleton;
import app.cache.ValueHolder;
import app.network.ApiClient;

import com.norvatec.laladan.model.bean.BaseResponse;
import com.norvatec.laladan.model.bean.UserBean;
import com.norvatec.laladan.model.bean.UserIncomeDetailsBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import testsupport.TestSupport;

/** Withdraw to Alipay or WeChat, its input checks in the code's order, and the finish screen. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawActivityTest {

    private final List<ActivityController<?>> controllers = new ArrayList<>();
    private UserBean user;

    @Before
    public void login() {
        TestSupport.startServer();
        user = TestSupport.loginNewUser();
        // Every test starts with 298 earned, which a withdrawal of 100 can draw from and 1000
        // exceeds.
        IncomeTestSupport.paidOrder(user);
    }

    @After
    public void close() {
        ApiClient.BASE_URL = TestSupport.startServer();
        for (ActivityController<?> c : controllers) c.pause().stop().destroy();
    }

    private WithdrawActivity form(boolean alipay, String code, String confirm, String name, String money) {
        // form opens a new activity for each call, while fill can be repeated on one activity.
        return fill(TestSupport.open(controllers, WithdrawActivity.class, new Intent()), alipay, code, confirm, name, money);
    }

    private WithdrawActivity fill(WithdrawActivity activity, boolean alipay, String code, String confirm, String name, String money) {
        (alipay ? activity.mLlAlipay : activity.mLlWechat).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.mEditCode.setText(code);
        activity.mEditConfirmCode.setText(confirm);
        activity.mEditName.setText(name);
        activity.mEditMoney.setText(money);
        activity.mBtnWithdraw.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private UserIncomeDetailsBean summary() {
        // The first entry of the summary list is taken as the user's totals.
        return TestSupport.await(new ApiClient().getIncomeSummary(user.getId(), 1)).getList().get(0);
    }

    @Test
    public void withdrawalReachesTheServerAndOpensTheFinishScreen() {
        List<Integer> events = new ArrayList<>();
        // Subscribes to ValueHolder events on the cache bus and records their codes. The
        // subscription is made before the form so the event sent on success is caught.
        Disposable d = CacheSingleton.getInstance().cache.ofType(ValueHolder.class).subscribe(v -> events.add(v.code));
        WithdrawActivity activity = form(true, "13912345678", "13912345678", "张三", "100");
        TestSupport.waitUntil(activity::isFinishing);
        d.dispose();
        // Exactly one event, with code 1004, is expected by the time the activity finishes.
        assertEquals(List.of(1004), events);
        // 298 minus the 100 withdrawn leaves 198 as earnings, and the 100 moves to in transit.
        assertEquals(198.0, summary().getEarningAmount(), 0.001);
        assertEquals(100.0, summary().getInTransitAmount(), 0.001);

        Intent finish = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WithdrawFinishActivity.class.getName(), finish.getComponent().getClassName());
        WithdrawFinishActivity done = TestSupport.open(controllers, WithdrawFinishActivity.class, finish);
        // After 2.1 s on the finish screen's timer, the label shows 2 or 3 seconds left and the
        // screen is still open. Another 3 s makes 5.1 s in all, and by then it has finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertTrue(done.mTvTime.getText().toString().matches("[23]s 后将") && !done.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(done.isFinishing());
    }

    @Test
    public void checksStopAtTheFirstFailingField() {
        // Each row adds one more valid field than the row before, so the toast shows the first
        // check that fails. The rows run in the order the code checks them. The last row expects a
        // lone dot to be treated like an amount under 100.
        String[][] cases = {
                // alipay, account, confirm, name, amount -> message
                {"1", "", "", "", "", "账号不能为空"},
                {"1", "abc", "", "", "", "账号不合法"},
                {"1", "a@b.cn", "", "", "", "确认账号不能为空"},
                {"1", "a@b.cn", "a@b.com", "", "", "两次账号输入不一致"},
                {"0", "", "", "", "", "手机号不能为空"},
                {"0", "12345", "", "", "", "手机号码格式不正确"},
                {"0", "13912345678", "", "", "", "确认手机号不能为空"},
                {"0", "13912345678", "13912345679", "", "", "两次手机号输入不一致"},
                {"0", "13912345678", "13912345678", "", "", "收款人姓名不能为空"},
                {"0", "13912345678", "13912345678", "Tom", "", "收款人姓名格式不正确"},
                {"1", "a@b.cn", "a@b.cn", "张三", "", "提现金额不能为空"},
                {"1", "a@b.cn", "a@b.cn", "张三", "99.9", "提现金额不能小于100"},
                {"0", "13912345678", "13912345678", "张三", ".", "提现金额不能小于100"},
        };
        // All rows reuse one activity, and fill retypes every field, so no value from the previous
        // row carries over.
        WithdrawActivity activity = TestSupport.open(controllers, WithdrawActivity.class, new Intent());
        for (String[] c : cases) {
            fill(activity, "1".equals(c[0]), c[1], c[2], c[3], c[4]);
            assertEquals(c[5], ShadowToast.getTextOfLatestToast());
        }
        // None of the invalid forms is expected to reach the server, so nothing is in transit.
        assertEquals(0.0, summary().getInTransitAmount(), 0.001);
    }

    @Test
    public void refusalAndFailureShowTheirMessages() {
        WithdrawActivity activity = TestSupport.open(controllers, WithdrawActivity.class, new Intent());
        List<Integer> types = new ArrayList<>();
        // Wraps the presenter's client to record the type argument while still sending the real
        // request.
        activity.presenter.api = new ApiClient() {
            @Override
            public Observable<BaseResponse> withdraw(String userId, String account, String openId, String name, double money, int type) {
                types.add(type);
                return super.withdraw(userId, account, openId, name, money, type);
            }
        };
        fill(activity, false, "13912345678", "13912345678", "张三", "1000");
        TestSupport.waitUntil(() -> "可提现余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(false, activity.isFinishing());
        // The WeChat tab sends type 2; the 1000 asked exceeds the 298 available, so the server
        // refuses it and the activity stays open.
        assertEquals(List.of(2), types);

        ApiClient.BASE_URL = "http://127.0.0.1:9/";
        // The failure case uses a new form, opened after BASE_URL changed, rather than the
        // activity whose client was replaced.
        form(true, "13912345678", "13912345678", "张三", "100");
        TestSupport.waitUntil(() -> "提现失败".equals(ShadowToast.getTextOfLatestToast()));
    }
}
