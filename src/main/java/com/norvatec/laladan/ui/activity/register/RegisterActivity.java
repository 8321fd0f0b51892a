/*
 * Runs the registration screen: it requests an SMS code for the entered phone number and submits
 * the filled-in form. A tap on tv_get_code checks the phone number, sends the code request and
 * starts a 60-second countdown held in countDownTimer. A tap on btn_register copies every field
 * into a RegisterForm and sends the register request only when the form validates.
 * showRegisterResult closes the screen, and onDestroy cancels any countdown that is still running.
 */
package com.norvatec.laladan.ui.activity.register;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.presenter.contract.OrderView;
import app.presenter.ShowMessageConsumer;
import app.presenter.SmsCodeErrorConsumer;
import app.presenter.ShowOrderConsumer;
import app.presenter.RegisterErrorConsumer;
import app.presenter.ShareOrderPresenter;
import app.register.RegisterForm;
import app.ui.register.click.RegisterBackListener;
import app.ui.register.click.RegisterCountDownTimer;
import app.util.DensityUtil;
import app.util.RxHooks;
import common.util.FileUtils;
import app.di.component.DaggerAppComponent;

import com.norvatec.laladan.R;
import com.norvatec.laladan.base.BaseActivity;
import com.norvatec.laladan.model.bean.BaseResponse;
import com.norvatec.laladan.ui.view.TitleView;

public class RegisterActivity extends BaseActivity<ShareOrderPresenter> implements OrderView {
    @BindView(R.id.title_view)
    public TitleView mTitleView;
    @BindView(R.id.edit_user_name)
    public EditText mEditUserName;
    @BindView(R.id.edit_phone)
    public EditText mEditPhone;
    @BindView(R.id.edit_code)
    public EditText mEditCode;
    @BindView(R.id.tv_get_code)
    public TextView mTvGetCode;
    @BindView(R.id.edit_invite_code)
    public EditText mEditInviteCode;
    @BindView(R.id.btn_register)
    public Button mBtnRegister;
    @BindView(R.id.edit_password)
    public EditText mEditPassword;
    @BindView(R.id.edit_email)
    public EditText mEditEmail;

    /**
     * Created on each code request that passes the phone checks. It is null before that and again
     * after onDestroy.
     */
    public CountDownTimer countDownTimer;

    @Override
    public void initViews() {
        ((DaggerAppComponent) createModel()).inject(this);
    }

    @Override
    public void initData(Bundle bundle) {
        mTitleView.setOnTitleViewListener(new RegisterBackListener(this));
    }

    @Override
    public void onCodeSent() {
    }

    @Override
    public void showRegisterResult(BaseResponse response) {
        // Closes the screen on success, then shows a short success toast.
        finish();
        RxHooks.showShortToast("注册成功");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops further ticks from reaching this activity after it is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @OnClick({R.id.tv_get_code, R.id.btn_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                // The empty check runs first, so the format check only ever sees a non-empty
                // number.
                if (FileUtils.isEmpty(mEditPhone)) {
                    RxHooks.showShortToast("手机号不能为空");
                } else if (!DensityUtil.isPhoneNumber(mEditPhone.getText().toString())) {
                    RxHooks.showShortToast("手机号码格式不正确");
                } else {
                    // The code link stops taking taps as soon as a request goes out, so one tap
                    // sends one request.
                    mTvGetCode.setClickable(false);
                    String phoneNumber = mEditPhone.getText().toString();
                    presenter.addDisposable(presenter.api.sendSmsCode(phoneNumber)
                        .subscribe(new ShowMessageConsumer(presenter), new SmsCodeErrorConsumer(presenter)));
                    // 60000 ms in steps of 1000 ms gives 60 ticks before the timer finishes.
                    countDownTimer = new RegisterCountDownTimer(this, 60000L, 1000L);
                    countDownTimer.start();
                }
                break;
            case R.id.btn_register:
                // Nothing is sent when validate returns false.
                RegisterForm form = new RegisterForm();
                form.setUsername(mEditUserName.getText().toString());
                form.setPassword(mEditPassword.getText().toString());
                form.phone = mEditPhone.getText().toString();
                form.setSmsCode(mEditCode.getText().toString());
                form.email = mEditEmail.getText().toString();
                form.inviteCode = mEditInviteCode.getText().toString();
                if (form.validate()) {
                    // The request reads each value from its view again rather than from the form,
                    // and adds a device id.
                    String userName = mEditUserName.getText().toString();
                    String password = mEditPassword.getText().toString();
                    String phone = mEditPhone.getText().toString();
                    String code = mEditCode.getText().toString();
                    String inviteCode = mEditInviteCode.getText().toString();
                    String email = mEditEmail.getText().toString();
                    String deviceId = DensityUtil.getDeviceId();
                    // The loading indicator is shown before the request goes out.
                    presenter.view.showLoading();
                    // The password is sent in encrypted form
                    String encryptedPassword = DensityUtil.encryptPassword(password);
                    // The arguments must stay in this order: name, encrypted password, phone,
                    // code, invite code, email, device id.
                    presenter.addDisposable(presenter.api.register(userName, encryptedPassword, phone,
                        code, inviteCode, email, deviceId)
                        .subscribe(new ShowOrderConsumer(presenter), new RegisterErrorConsumer(presenter)));
                }
                break;
        }
    }
}
