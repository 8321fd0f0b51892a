/*
 * Holds the inputs of a registration form and checks them, showing a short toast with the message
 * for the first field that fails. validate() walks the fields in a fixed order (username,
 * password, phone, captcha, SMS code, invite code, email, QQ, WeChat) and returns false at the
 * first failure, so only one message is shown per call. Setters return this for chaining; fields
 * without a setter are assigned directly.
 */
package app.register;

import android.text.TextUtils;

import app.util.DensityUtil;
import app.util.RxHooks;

import java.util.regex.Pattern;

/**
 * 注册表单类
 */
public class RegisterForm {

    // Every field starts as the class name, meaning "not set"; such fields are skipped by validate().
    public String username = RegisterForm.class.getName();
    public String password = RegisterForm.class.getName();
    public String phone = RegisterForm.class.getName();
    public String email = RegisterForm.class.getName();
    public String wechat = RegisterForm.class.getName();
    public String qq = RegisterForm.class.getName();
    public String captcha = RegisterForm.class.getName();
    public String smsCode = RegisterForm.class.getName();
    public String inviteCode = RegisterForm.class.getName();

    public RegisterForm setPassword(String password) {
        this.password = password;
        return this;
    }

    public RegisterForm setSmsCode(String smsCode) {
        this.smsCode = smsCode;
        return this;
    }

    public RegisterForm setUsername(String username) {
        this.username = username;
        return this;
    }

    public boolean validate() {
        if (!RegisterForm.class.getName().equals(username)) {
            if (TextUtils.isEmpty(username)) {
                RxHooks.showShortToast("用户名不能为空");
                return false;
            }
            // Username checks run in order: empty, special characters, digit or backtick, then
            // length, all sharing one message except the empty case.
            if (RxHooks.containsSpecialChar(username)) {
                RxHooks.showShortToast("用户名为3-8个汉字或字母或两者组合");
                return false;
            }

            // The nested class unions a backtick with the digit range, so find() rejects any
            // username holding a digit or backtick anywhere, e.g. "abc1".
            String digitOrBacktick = "[`[0-9]]";
            if (Pattern.compile(digitOrBacktick).matcher(username).find()) {
                RxHooks.showShortToast("用户名为3-8个汉字或字母或两者组合");
                return false;
            }

            // Length counts UTF-16 chars, so "张三" (2) and "abcdefghi" (9) fail while "张三丰" (3)
            // passes.
            if (3 > username.length() || username.length() > 8) {
                RxHooks.showShortToast("用户名为3-8个汉字或字母或两者组合");
                return false;
            }
        }

        if (!RegisterForm.class.getName().equals(password)) {
            if (TextUtils.isEmpty(password)) {
                RxHooks.showShortToast("密码不能为空");
                return false;
            }
            // matches() needs the whole string to fit, so underscores pass too: "abc_123" (7)
            // passes, "abc12" (5) fails.
            if (!password.matches("[a-zA-Z_0-9]{6,12}")) {
                RxHooks.showShortToast("密码为6-12个字母或数字或两者组合");
                return false;
            }
        }

        if (!RegisterForm.class.getName().equals(phone)) {
            if (TextUtils.isEmpty(phone)) {
                RxHooks.showShortToast("手机号不能为空");
                return false;
            }

            if (!DensityUtil.isPhoneNumber(phone)) {
                RxHooks.showShortToast("手机号码格式不正确");
                return false;
            }
        }
        if (!RegisterForm.class.getName().equals(captcha)) {
            if (TextUtils.isEmpty(captcha)) {
                RxHooks.showShortToast("验证码不能为空");
                return false;
            }
            // Exactly four letters, digits or underscores; "ab12" passes, "ab1" fails.
            if (!captcha.matches("[a-zA-Z_0-9]{4}")) {
                RxHooks.showShortToast("验证码不合法");
                return false;
            }
        }

        if (!RegisterForm.class.getName().equals(smsCode)) {
            if (TextUtils.isEmpty(smsCode)) {
                RxHooks.showShortToast("验证码不能为空");
                return false;
            }
            // Exactly six ASCII digits; "12345a" or "1234567" fail.
            if (!smsCode.matches("[0-9]{6}")) {
                RxHooks.showShortToast("验证码为6位数字");
                return false;
            }
        }

        // An empty invite code counts as not given and passes; a given one is trimmed first, so "
        // abc1234 " passes with seven characters.
        if (!RegisterForm.class.getName().equals(inviteCode) && !TextUtils.isEmpty(inviteCode)) {
            if (!inviteCode.trim().matches("[a-zA-Z_0-9]{7}")) {
                RxHooks.showShortToast("邀请码不合法");
                return false;
            }
        }

        if (!RegisterForm.class.getName().equals(email)) {
            if (TextUtils.isEmpty(email)) {
                RxHooks.showShortToast("邮箱不能为空");
                return false;
            }
            if (!DensityUtil.isEmail(email)) {
                RxHooks.showShortToast("邮箱格式不正确");
                return false;
            }
        }

        if (!RegisterForm.class.getName().equals(qq)) {
            if (TextUtils.isEmpty(qq)) {
                RxHooks.showShortToast("QQ不能为空");
                return false;
            }
            if (!RxHooks.isQqNumber(qq)) {
                RxHooks.showShortToast("QQ格式不正确");
                return false;
            }
        }

        // Unlike the other fields there is no separate empty check, so an empty WeChat value
        // passes or fails by isValidAccount alone.
        if (!RegisterForm.class.getName().equals(wechat)) {
            if (!RxHooks.isValidAccount(wechat)) {
                RxHooks.showShortToast("微信格式不正确");
                return false;
            }
        }
        // Reached only when every field that was set passed its checks.
        return true;
    }
}
