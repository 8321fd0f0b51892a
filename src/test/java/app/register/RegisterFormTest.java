/*
 * Runs RegisterForm.validate under Robolectric and checks, through the latest toast, which rule
 * fails first. In the first test, each case fills every earlier field correctly and breaks only
 * the next one. The sequence therefore pins the check order: username, password, phone, SMS code,
 * invite code, email.
 */
package app.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The register and reset forms' checks: order, first failure's message, fields left unset. */
@RunWith(RobolectricTestRunner.class)
public class RegisterFormTest {

    /**
     * Username, password and SMS code go through the chained setters; phone, invite code and email
     * are assigned as fields.
     */
    private static RegisterForm form(String name, String password, String phone, String sms, String invite, String email) {
        RegisterForm form = new RegisterForm().setUsername(name).setPassword(password).setSmsCode(sms);
        form.phone = phone;
        form.inviteCode = invite;
        form.email = email;
        return form;
    }

    private static void fails(RegisterForm form, String message) {
        assertFalse(form.validate());
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void firstFailingFieldShowsItsMessage() {
        String name = "用户名为3-8个汉字或字母或两者组合";
        fails(form("", "", "", "", "", ""), "用户名不能为空");
        fails(form("张三!", "abc123", "13900000001", "123456", "", "a@b.cn"), name);
        fails(form("张三3", "abc123", "13900000001", "123456", "", "a@b.cn"), name);
        // Two characters is below the minimum of 3, so this fails with the same message as the bad
        // characters above.
        fails(form("张三", "abc123", "13900000001", "123456", "", "a@b.cn"), name);
        fails(form("张三丰", "", "", "", "", ""), "密码不能为空");
        fails(form("张三丰", "abc-123", "13900000001", "123456", "", "a@b.cn"), "密码为6-12个字母或数字或两者组合");
        fails(form("张三丰", "abc123", "", "", "", ""), "手机号不能为空");
        fails(form("张三丰", "abc123", "12900000001", "123456", "", "a@b.cn"), "手机号码格式不正确");
        fails(form("张三丰", "abc123", "13900000001", "", "", ""), "验证码不能为空");
        fails(form("张三丰", "abc123", "13900000001", "12345", "", "a@b.cn"), "验证码为6位数字");
        // An empty invite code passes in the other cases, so only a non-empty malformed code fails
        // here.
        fails(form("张三丰", "abc123", "13900000001", "123456", "AB123", "a@b.cn"), "邀请码不合法");
        fails(form("张三丰", "abc123", "13900000001", "123456", "", ""), "邮箱不能为空");
        fails(form("张三丰", "abc123", "13900000001", "123456", "", "a@b"), "邮箱格式不正确");
    }

    @Test
    public void validFormsAndUnsetFieldsPass() {
        // An invite code with surrounding spaces still passes.
        assertTrue(form("张三丰", "abc123", "13900000001", "123456", " LL12345 ", "a@b.cn").validate());
        // Leaving the invite code and email unset, as the reset form does, skips their checks. No
        // toast is shown at all.
        RegisterForm reset = new RegisterForm().setUsername("Tom").setPassword("abc123").setSmsCode("123456");
        reset.phone = "13900000001";
        assertTrue(reset.validate());
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
