/*
 * Exercises the Add-order tab's two request forms, small and big, against the stub server. Each
 * form is filled through one shared submit helper, which types five values in a fixed field order,
 * clicks submit and returns the first toast that appears. The tests check three things: both kinds
 * of request are stored with the right fields, the validation messages come in the order the
 * checks run, and a server refusal keeps the form's input. setUp opens MainActivity on tab 1 and
 * finds the AddOrderFragment that the tests share.
 */
package com.norvatec.laladan.ui.fragment.addorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.cache.CacheSingleton;
import app.cache.ValueHolder;
import app.network.ApiClient;

import com.norvatec.laladan.app.MyApplication;
import com.norvatec.laladan.model.bean.OrderBean;
import com.norvatec.laladan.model.bean.UserBean;
import com.norvatec.laladan.ui.activity.home.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import testsupport.TestSupport;

/** The Add-order tab's small and big project requests against the stand-in, and the form's rules. */
@RunWith(RobolectricTestRunner.class)
public class AddOrderFragmentTest {

    private ActivityController<MainActivity> controller;
    private AddOrderFragment fragment;
    private UserBean user;

    /**
     * Each test gets a fresh server, a newly logged-in user and a new MainActivity. If no
     * AddOrderFragment is attached after the tab switch, fragment stays null and the tests fail
     * with NullPointerException.
     */
    @Before
    public void openTab() {
        TestSupport.startServer();
        user = TestSupport.loginNewUser();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().mTlMain.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof AddOrderFragment) fragment = (AddOrderFragment) f;
        }
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    /**
     * Values map to fields in this order: description, name, phone, WeChat, QQ. Fewer than five
     * values throw ArrayIndexOutOfBoundsException. The toast is reset first, and the helper waits
     * for a new one because a valid form only toasts after the network reply.
     */
    private String submit(Button button, EditText desc, EditText name, EditText phone, EditText wechat, EditText qq,
                          String... values) {
        EditText[] fields = {desc, name, phone, wechat, qq};
        for (int i = 0; i < fields.length; i++) fields[i].setText(values[i]);
        ShadowToast.reset();
        button.performClick();
        TestSupport.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Fills and submits the small-project form, which is shown by default.
     */
    private String small(String... values) {
        SmallProgramFragment s = fragment.smallProgramFragment;
        return submit(s.mBtnSubmit, s.mEditDesc, s.mEditName, s.mEditPhone, s.mEditWechat, s.mEditQq, values);
    }

    /**
     * Fills and submits the big-project form. Its radio button must be selected and the looper
     * idled first, or the form is not visible.
     */
    private String big(String... values) {
        BigProgramFragment b = fragment.bigProgramFragment;
        return submit(b.mBtnSubmit, b.mEditDesc, b.mEditName, b.mEditPhone, b.mEditWechat, b.mEditQq, values);
    }

    @Test
    public void smallAndBigRequestsReachTheServer() {
        List<Integer> codes = new ArrayList<>();
        // Records every code published on the shared cache subject while the requests run. A
        // successful submission must publish 1002 at least once. The subscription is disposed
        // before the assertion so later events are not counted.
        Disposable d = CacheSingleton.getInstance().cache.ofType(ValueHolder.class).subscribe(v -> codes.add(v.code));
        assertTrue(fragment.smallProgramFragment.isVisible());
        fragment.smallProgramFragment.mRbApp.performClick();
        assertEquals("提交订单成功", small("做一个点餐小程序", "张三", "13800138000", "wx_abc123", "123456"));
        // A successful submit clears the form, so the empty name field shows the reset.
        assertEquals("", fragment.smallProgramFragment.mEditName.getText().toString());

        fragment.mRbBigProgram.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragment.bigProgramFragment.isVisible() && fragment.smallProgramFragment.isHidden());
        // The big form accepts an empty WeChat field, unlike an invalid one.
        assertEquals("提交订单成功", big("做一个商城网站", "李四", "13900139000", "", "654321"));
        d.dispose();
        assertTrue(codes.contains(1002));

        // The list comes back newest first. The big request (product type 2, 李四) sits at index 0,
        // and the earlier small one (type 1, 张三) at index 1.
        List<OrderBean> orders = TestSupport.await(new ApiClient().getOrderList(user.getId(), 2, -1, 1, 10))
                .getPageInfo().getList();
        assertEquals(2, orders.size());
        assertEquals("李四", orders.get(0).getCustomerName());
        assertEquals(2, orders.get(0).getProductType());
        assertEquals("做一个商城网站", orders.get(0).getProjectDescribe());
        assertEquals("张三", orders.get(1).getCustomerName());
        assertEquals(1, orders.get(1).getProductType());
        assertEquals("123456", orders.get(1).getQq());
    }

    @Test
    public void formRulesInTheCodesOrder() {
        StringBuilder longDesc = new StringBuilder();
        for (int i = 0; i < 501; i++) longDesc.append('字');
        assertEquals("项目描述最多500字", small(longDesc.toString(), "", "", "", ""));
        assertEquals("请填写客户姓名", small("", "", "", "", ""));
        // Both a Latin name and a one-character name trip the same 2-20 character rule.
        assertEquals("客户姓名为2-20个汉字", small("", "Tom", "13800138000", "", "123456"));
        assertEquals("客户姓名为2-20个汉字", small("", "张", "13800138000", "", "123456"));
        assertEquals("请填写客户电话", small("", "张三", "", "", ""));
        assertEquals("客户电话不合法", small("", "张三", "12345", "", "123456"));
        assertEquals("请填写客户QQ", small("", "张三", "13800138000", "", ""));
        assertEquals("QQ格式不正确", small("", "张三", "13800138000", "", "0123"));
        assertEquals("微信格式不正确", small("", "张三", "13800138000", "1abc", "123456"));

        fragment.mRbBigProgram.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请填写客户姓名", big("", "", "", "", ""));
        // The big form words its phone-format message differently from the small form's "客户电话不合法".
        assertEquals("客户电话格式不正确", big("", "李四", "12345", "", "123456"));
    }

    @Test
    public void serverRefusalShowsTheFailureToast() {
        // An id the server does not recognise makes it refuse the order. The failure toast
        // appears, and the name stays in the form because only success clears it.
        user.setId("no-such-user");
        MyApplication.instance.setUser(user);
        assertEquals("提交订单失败,请稍后再试", small("", "张三", "13800138000", "", "123456"));
        assertEquals("张三", fragment.smallProgramFragment.mEditName.getText().toString());
    }
}
