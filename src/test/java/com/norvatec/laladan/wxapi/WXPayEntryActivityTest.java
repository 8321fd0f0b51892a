/*
 * Covers the product order form in WXPayEntryActivity. It opens the form from a product page, runs
 * the field checks and quantity buttons, checks the order the server stores, and handles the
 * payment result delivered to onResp. submit types the four customer fields, clicks submit and
 * returns the toast raised while the looper idles. orders reads back what the server stored for
 * this user. Controllers opened through TestSupport.open are destroyed in close, and
 * PaySuccessActivity's countdown is checked by advancing the main looper's clock.
 */
package com.norvatec.laladan.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.network.ApiClient;

import com.norvatec.laladan.model.bean.GoodsBean;
import com.norvatec.laladan.model.bean.OrderBean;
import com.norvatec.laladan.model.bean.UserBean;
import com.norvatec.laladan.ui.activity.goods.GoodsActivity;
import com.norvatec.laladan.ui.activity.goods.GoodsActivityTest;
import com.norvatec.laladan.ui.activity.goods.PaySuccessActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import data.prefs.PrefsHelper;
import testsupport.TestSupport;

/** The order form from the product page, its checks, the order the stand-in stores, and WeChat's answer. */
@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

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
     * Starts the form with the given goods as the "bean" extra.
     */
    private WXPayEntryActivity openForm(GoodsBean goods) {
        return TestSupport.open(controllers, WXPayEntryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class).putExtra("bean", goods));
    }

    /**
     * Reads this user's first page of up to 10 orders from the server.
     */
    private List<OrderBean> orders() {
        return TestSupport.await(new ApiClient().getOrderList(user.getId(), 1, -1, 1, 10)).getPageInfo().getList();
    }

    /**
     * Returns null when the click raised no toast. The network reply may arrive after the idle, so
     * callers that need the server's answer wait for it separately.
     */
    private static String submit(WXPayEntryActivity form, String name, String phone, String qq, String wechat) {
        form.mFivCustomerName.setEditText(name);
        form.mFivPhone.setEditText(phone);
        form.mFivQq.setEditText(qq);
        form.mFivWechat.setEditText(wechat);
        ShadowToast.reset();
        form.mBtnSubmit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void orderIsPlacedFromTheProductPageAndPaid() {
        GoodsActivity goods = GoodsActivityTest.openFirstProduct(controllers);
        goods.mTvPlaceOrder.performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        WXPayEntryActivity form = TestSupport.open(controllers, WXPayEntryActivity.class, started);
        assertEquals(goods.goodsBean.getProductName(), form.mTvName.getText().toString());

        assertEquals("请填写客户姓名", submit(form, "", "13800138000", "123456", ""));
        // Quantity starts at 1, so one tap on plus gives 2, and the total doubles the unit price.
        form.mInputNumber.addButton.performClick();
        assertEquals("2", form.mTvCount.getText().toString());
        assertEquals(goods.goodsBean.getProductPrice() * 2, form.mAvTotal.getAmountText(), 0.001);

        // Placing the order is asynchronous, so the test waits until the server lists it before
        // checking each stored field.
        submit(form, "张三", "13800138000", "123456", "wx_zhang3");
        TestSupport.waitUntil(() -> orders().size() == 1);
        OrderBean order = orders().get(0);
        assertEquals(goods.goodsBean.getId(), order.getProductId());
        assertEquals(2, order.getBuyNumber());
        assertEquals("张三", order.getCustomerName());
        assertEquals("13800138000", order.getPhone());
        assertEquals("123456", order.getQq());
        assertEquals("wx_zhang3", order.getWeixin());
        assertEquals(0, order.getStatus());

        // WeChat isn't here: the order stays unpaid until its answer reaches onResp
        PayResp paid = new PayResp();
        paid.errCode = 0;
        // errCode 0 opens PaySuccessActivity and finishes the form.
        form.onResp(paid);
        assertEquals(PaySuccessActivity.class.getName(),
                shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        assertTrue(form.isFinishing());
    }

    @Test
    public void formChecksItsFieldsInOrderAndPlacesNothing() {
        GoodsBean goods = new GoodsBean();
        goods.setId("P001");
        goods.setProductName("企业官网建设");
        goods.setProductPrice(2980);
        WXPayEntryActivity form = openForm(goods);
        // The checks run in this order: name length, empty phone, phone format, empty QQ, QQ
        // format, then WeChat format. Each case keeps the earlier fields valid, and the last two
        // show that WeChat is rejected both for a leading digit and for excessive length.
        assertEquals("客户姓名为2-20个汉字", submit(form, "张", "13800138000", "123456", ""));
        assertEquals("客户姓名为2-20个汉字", submit(form, "Tom", "13800138000", "123456", ""));
        assertEquals("手机号不能为空", submit(form, "张三", "", "123456", ""));
        assertEquals("手机号码格式不正确", submit(form, "张三", "12345", "123456", ""));
        assertEquals("QQ不能为空", submit(form, "张三", "13800138000", "", ""));
        assertEquals("QQ格式不正确", submit(form, "张三", "13800138000", "0123", ""));
        assertEquals("微信格式不正确", submit(form, "张三", "13800138000", "123456", "1abc"));
        assertEquals("微信格式不正确", submit(form, "张三", "13800138000", "123456", "wx_zhang3_1234567890_abcdefgh"));
        // None of the failed submissions reached the server.
        assertEquals(0, orders().size());

        // quantity: less never goes under 1
        form.mInputNumber.lessButton.performClick();
        assertEquals("1", form.mTvCount.getText().toString());

        // an order the server refuses, here for a login that has expired, says so
        PrefsHelper.setToken("expired");
        submit(form, "张三", "13800138000", "123456", "");
        TestSupport.waitUntil(() -> "下单失败,请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void weChatErrorAndCancelAreToldAndPaySuccessGoesBackAfterAMinute() {
        // WeChat answers by starting this screen without "bean"
        WXPayEntryActivity form = openForm(null);
        PayResp resp = new PayResp();
        // Error codes -1 and -2 each raise their own toast and leave the screen open.
        resp.errCode = -1;
        form.onResp(resp);
        assertEquals("支付出错", ShadowToast.getTextOfLatestToast());
        resp.errCode = -2;
        form.onResp(resp);
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        assertEquals(false, form.isFinishing());

        PaySuccessActivity done = TestSupport.open(controllers, PaySuccessActivity.class, null);
        // Half of the minute's countdown has passed. The pattern allows 29 or 30 to cover one tick
        // of timing. The further 31 seconds move past the full minute, by which point the screen
        // has finished.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        assertTrue(done.mTvTime.getText().toString().matches("(29|30)s 后将"));
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
        assertTrue(done.isFinishing());
    }
}
