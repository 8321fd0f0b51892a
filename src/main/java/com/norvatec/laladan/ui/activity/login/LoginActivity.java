/*
 * Runs the login screen. On start it makes a new captcha key and asks the presenter for a
 * check-code image, which comes back through showCaptcha. The login request later sends the same
 * key. mCaptchaKey is the shared state that ties the image on screen to that request, so every
 * image refresh makes a new key. A login tap checks the agreement box and then the three fields in
 * a fixed order. It then encrypts the password and subscribes to presenter.api.login. On
 * onLoginSuccess the activity opens MainActivity, saves the agreement flag as true and finishes.
 */
package com.norvatec.laladan.ui.activity.login;

import data.prefs.PrefsHelper;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import common.util.FileUtils;
import app.util.RxHooks;
import app.util.DensityUtil;

import app.di.component.DaggerAppComponent;
import app.presenter.LoginConsumer;
import app.presenter.UserInfoErrorConsumer;
import app.presenter.VerifyCodePresenter;
import app.presenter.contract.LoginView;
import app.ui.login.LoginCheckedListener;

import com.norvatec.laladan.R;
import com.norvatec.laladan.app.MyApplication;
import com.norvatec.laladan.base.BaseActivity;
import com.norvatec.laladan.ui.activity.home.MainActivity;
import com.norvatec.laladan.ui.activity.register.RegisterActivity;
import com.norvatec.laladan.ui.view.TitleView;

public class LoginActivity extends BaseActivity<VerifyCodePresenter> implements LoginView {

    @BindView(R.id.mTitleView)
    public TitleView mTitleView;
    @BindView(R.id.mEditPhone)
    public EditText mEditPhone;
    @BindView(R.id.mEditPassword)
    public EditText mEditPassword;
    @BindView(R.id.mBtnLogin)
    public Button mBtnLogin;
    @BindView(R.id.mCbProtocol)
    public CheckBox mCbProtocol;
    @BindView(R.id.mTvUserParent)
    public TextView mTvUserParent;
    @BindView(R.id.mEditCheckCode)
    public EditText mEditCheckCode;
    @BindView(R.id.mIvCheckCode)
    public ImageView mIvCheckCode;
    @BindView(R.id.mTvResetPassword)
    public TextView mTvResetPassword;

    // key sent along with the check code request and the login request
    public String mCaptchaKey;

    @Override
    public void initViews() {
        ((DaggerAppComponent) createModel()).inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The key is made before the request so the image the server returns belongs to the key
        // that a later login sends.
        mCaptchaKey = DensityUtil.generateKey();
        presenter.requestVerifyCode(mCaptchaKey);
        // Adds a text item to the title bar whose click opens RegisterActivity.
        mTitleView.addItem(new TitleView.TitleItem(TitleView.TitleItem.TYPE_TEXT, "注册", v -> startActivity(new Intent(this, RegisterActivity.class))));

        // Fills in the saved phone only when one is stored. setSelection then puts the cursor
        // after its last character.
        if (!TextUtils.isEmpty(PrefsHelper.getSavedPhone())) {
            mEditPhone.setText(PrefsHelper.getSavedPhone());
            mEditPhone.setSelection(mEditPhone.getText().toString().length());
        }
        // The listener is attached before setChecked so that restoring the stored flag reaches it.
        // A CheckBox only notifies on an actual change, so a stored true fires it and a stored
        // false, or no stored value, does not.
        mCbProtocol.setOnCheckedChangeListener(new LoginCheckedListener(this));
        mCbProtocol.setChecked(RxHooks.getPreferenceBoolean(MyApplication.instance, "feature_checked_agreement", false));
    }

    @OnClick({R.id.mBtnLogin, R.id.mTvUserParent, R.id.mTvPrivacy, R.id.mIvCheckCode, R.id.mTvResetPassword})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mIvCheckCode:
                // Tapping the image replaces the key before asking for a new image, so a login
                // after a refresh sends the newest key.
                mCaptchaKey = DensityUtil.generateKey();
                presenter.requestVerifyCode(mCaptchaKey);
                break;
            case R.id.mBtnLogin:
                // Only the first failing check shows a toast. For example, an unticked box with an
                // empty phone shows just the agreement message and sends nothing.
                boolean valid = true;
                if (!mCbProtocol.isChecked()) {
                    RxHooks.showLongToast("同意《用户协议》和《隐私协议》并\u2611\ufe0f勾选后进行登录");
                    valid = false;
                } else if (FileUtils.isEmpty(mEditPhone)) {
                    RxHooks.showShortToast("用户名不能为空");
                    valid = false;
                } else if (FileUtils.isEmpty(mEditPassword)) {
                    RxHooks.showShortToast("密码不能为空");
                    valid = false;
                } else if (FileUtils.isEmpty(mEditCheckCode)) {
                    RxHooks.showShortToast("验证码不能为空");
                    valid = false;
                }
                if (valid) {
                    String phone = mEditPhone.getText().toString();
                    String password = mEditPassword.getText().toString();
                    String checkCode = mEditCheckCode.getText().toString();
                    // The key is read at tap time, so an image refresh after this point does not
                    // change this request.
                    String captchaKey = mCaptchaKey;
                    presenter.view.showLoading();
                    // the password is only sent in encrypted form
                    String encryptedPassword = DensityUtil.encryptPassword(password);
                    // Adding the subscription to the presenter's disposables lets the presenter
                    // dispose it. LoginConsumer receives the phone and the encrypted password,
                    // never the plain one.
                    presenter.addDisposable(presenter.api.login(phone, encryptedPassword, checkCode, captchaKey)
                            .subscribe(new LoginConsumer(presenter, phone, encryptedPassword), new UserInfoErrorConsumer(presenter)));
                }
                break;
            case R.id.mTvUserParent:
                // Both agreement links open in WebActivity, which receives the title and address
                // as intent extras.
                WebActivity.start(this, "用户协议", "https://www.shop.example/xy/yhfwxy.html");
                break;
            case R.id.mTvPrivacy:
                WebActivity.start(this, "隐私协议", "https://www.shop.example/xy/ysbhxy.html");
                break;
            case R.id.mTvResetPassword:
                startActivity(new Intent(this, ResetPasswordActivity.class));
                break;
        }
    }

    @Override
    public void showCaptcha(String url) {
        // Glide.with(this) ties the image load to this activity's lifecycle.
        Glide.with(this).load(url).into(mIvCheckCode);
    }

    @Override
    public void onLoginSuccess() {
        startActivity(new Intent(this, MainActivity.class));
        // Saving true here makes initData tick the agreement box on the next visit to this screen.
        RxHooks.setPreferenceBoolean(MyApplication.instance, "feature_checked_agreement", true);
        // Finishing removes the login screen, so going back from MainActivity does not return to
        // it.
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

}
