/*
 * Resets a password. A tap on the get-code label checks the phone, makes the label unclickable,
 * requests an SMS code and starts a countdown. A tap on the change button fills a RegisterForm and
 * lets it validate the input. Only when validation passes does it encrypt the password and call
 * presenter.api.resetPassword. mCountDownTimer is shared state: the click creates it and onDestroy
 * cancels it. Success arrives in onPasswordReset, which shows a toast and leaves the screen.
 */
package com.norvatec.laladan.ui.activity.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import common.util.FileUtils;
import app.util.DensityUtil;
import app.util.RxHooks;

import app.di.component.DaggerAppComponent;
import app.presenter.ChangePasswordErrorConsumer;
import app.presenter.SendCodeConsumer;
import app.presenter.SimpleResponseConsumer;
import app.presenter.StackTraceConsumer;
import app.presenter.UserInfoPresenter;
import app.presenter.contract.AddressView;
import app.register.RegisterForm;
import app.ui.login.ResetCodeCountdownTimer;
import app.ui.login.ResetPasswordBackListener;

import com.norvatec.laladan.R;
import com.norvatec.laladan.base.BaseActivity;
import com.norvatec.laladan.ui.view.TitleView;

public class ResetPasswordActivity extends BaseActivity<UserInfoPresenter> implements AddressView {
    @BindView(R.id.mTitleView)
    public TitleView mTitleView;
    @BindView(R.id.mEditName)
    public EditText mEditName;
    @BindView(R.id.mEditPassword)
    public EditText mEditPassword;
    @BindView(R.id.mEditPhone)
    public EditText mEditPhone;
    @BindView(R.id.mEditCode)
    public EditText mEditCode;
    @BindView(R.id.mTvGetCode)
    public TextView mTvGetCode;
    @BindView(R.id.mBtnChange)
    public Button mBtnChange;
    public CountDownTimer mCountDownTimer;

    /**
     * Casts the result of createModel to DaggerAppComponent before injecting, as the login screen
     * does.
     */
    @Override
    public void initViews() {
        ((DaggerAppComponent) createModel()).inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Back handling on the title bar goes through ResetPasswordBackListener, which receives
        // this activity.
        mTitleView.setOnTitleViewListener(new ResetPasswordBackListener(this));
    }

    @OnClick({R.id.mTvGetCode, R.id.mBtnChange})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mTvGetCode:
                // An empty phone is checked before its format, so an empty field shows only the
                // "empty" toast.
                if (FileUtils.isEmpty(mEditPhone)) {
                    RxHooks.showShortToast("手机号不能为空");
                } else if (!DensityUtil.isPhoneNumber(mEditPhone.getText().toString())) {
                    RxHooks.showShortToast("手机号码格式不正确");
                } else {
                    // The label is made unclickable before the request is sent, so repeat taps
                    // during the countdown start no further requests.
                    mTvGetCode.setClickable(false);
                    String phone = mEditPhone.getText().toString();
                    presenter.addDisposable(presenter.api.sendSmsCode(phone)
                            .subscribe(new SendCodeConsumer(presenter), new StackTraceConsumer(presenter)));
                    // 60000 ms in total with a 1000 ms interval gives about sixty ticks, one per
                    // second.
                    mCountDownTimer = new ResetCodeCountdownTimer(this, 60000L, 1000L);
                    mTvGetCode.setTextColor(getResources().getColor(R.color.text_login2));
                    mCountDownTimer.start();
                }
                break;
            case R.id.mBtnChange:
                // The form holds the raw input only for validation. validate decides whether
                // anything is sent, and nothing is sent when it returns false.
                RegisterForm form = new RegisterForm();
                form.setUsername(mEditName.getText().toString());
                form.setPassword(mEditPassword.getText().toString());
                form.phone = mEditPhone.getText().toString();
                form.setSmsCode(mEditCode.getText().toString());
                if (form.validate()) {
                    // The values are read again from the fields rather than from the form, so the
                    // request carries the text as currently typed.
                    String name = mEditName.getText().toString();
                    String password = mEditPassword.getText().toString();
                    String phone = mEditPhone.getText().toString();
                    String code = mEditCode.getText().toString();
                    presenter.view.showLoading();
                    // the password is only sent in encrypted form
                    String encryptedPassword = DensityUtil.encryptPassword(password);
                    presenter.addDisposable(presenter.api.resetPassword(name, encryptedPassword, phone, code)
                            .subscribe(new SimpleResponseConsumer(presenter), new ChangePasswordErrorConsumer(presenter)));
                }
                break;
        }
    }

    /**
     * This screen does nothing when the code is sent.
     */
    @Override
    public void onCodeSent() {
    }

    @Override
    public void onPasswordReset() {
        RxHooks.showShortToast("修改密码成功");
        // Leaving through onBackPressed returns the user to the screen that opened this one.
        onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer exists only after a code request, hence the null check. Cancelling it stops
        // ticks from running after the activity is destroyed.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reset_password;
    }
}
