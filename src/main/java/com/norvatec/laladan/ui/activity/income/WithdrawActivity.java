/*
 * Keeps the two checkboxes mutually exclusive through switchPayType, and every later step reads
 * mCbAlipay alone to choose the labels, the input type, the set of checks and the type code that
 * is sent. A submit click runs the checks for the current type, stopping at the first failure.
 * Only a form that passes every check reaches presenter.api.withdraw. The success callback
 * notifies CacheSingleton's subject and replaces this screen with the finish screen.
 */
package com.norvatec.laladan.ui.activity.income;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.cache.CacheSingleton;
import app.cache.ValueHolder;
import app.di.component.DaggerAppComponent;
import app.presenter.ResultResponseConsumer;
import app.presenter.WithdrawErrorHandler;
import app.presenter.WithdrawPresenter;
import app.presenter.contract.WithdrawView;
import app.ui.income.WithdrawBackListener;

import com.norvatec.laladan.R;
import com.norvatec.laladan.app.MyApplication;
import com.norvatec.laladan.base.BaseActivity;
import com.norvatec.laladan.ui.view.TitleView;

import static app.util.DensityUtil.isValidNumber;
import static app.util.RxHooks.showShortToast;
import static app.util.DensityUtil.isPhoneNumber;
import static app.util.DensityUtil.isValidName;
import static common.util.FileUtils.isEmpty;

/**
 * Withdrawal form for two payout types, chosen by the alipay and wechat checkboxes. It submits
 * through the presenter's ApiClient and opens WithdrawFinishActivity on success.
 */
public class WithdrawActivity extends BaseActivity<WithdrawPresenter> implements WithdrawView {

    /**
     * WithdrawActivity_ViewBinding assigns every field below by id and sets them back to null in
     * unbind.
     */
    @BindView(R.id.btn_withdraw)
    public Button mBtnWithdraw;
    @BindView(R.id.cb_alipay)
    public CheckBox mCbAlipay;
    @BindView(R.id.cb_wechat)
    public CheckBox mCbWechat;
    @BindView(R.id.edit_code)
    public EditText mEditCode;
    @BindView(R.id.edit_confirm_code)
    public EditText mEditConfirmCode;
    @BindView(R.id.edit_money)
    public EditText mEditMoney;
    @BindView(R.id.edit_name)
    public EditText mEditName;
    @BindView(R.id.ll_alipay)
    public LinearLayout mLlAlipay;
    @BindView(R.id.ll_wechat)
    public LinearLayout mLlWechat;
    @BindView(R.id.title_view)
    public TitleView mTitleView;
    @BindView(R.id.tv_code)
    public TextView mTvCode;
    @BindView(R.id.tv_confirm_code)
    public TextView mTvConfirmCode;
    @BindView(R.id.tv_name)
    public TextView mTvName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw;
    }

    @Override
    public void initViews() {
        ((DaggerAppComponent) createModel()).inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The checkbox state the layout starts with picks the labels, hint and input type;
        // switchPayType sets them again each time the payout type changes.
        switchPayType(mCbAlipay.isChecked());
        mTitleView.setOnTitleViewListener(new WithdrawBackListener(this));
    }

    /**
     * Checks one box and clears the other, so exactly one stays checked. It then sets the account
     * and confirmation fields to the same input type, plain text for the first type and the phone
     * keypad for the second, so both fields are typed the same way.
     */
    public final void switchPayType(boolean isAlipay) {
        mCbAlipay.setChecked(isAlipay);
        mCbWechat.setChecked(!isAlipay);
        if (isAlipay) {
            mTvCode.setText("支付宝账号：");
            mTvConfirmCode.setText("确认账号：");
            mEditCode.setHint("请输入账号");
            mEditCode.setInputType(InputType.TYPE_CLASS_TEXT);
            mEditConfirmCode.setInputType(InputType.TYPE_CLASS_TEXT);
        } else {
            mTvCode.setText("手机号：");
            mTvConfirmCode.setText("确认手机号：");
            mEditCode.setHint("请输入微信绑定的手机号");
            mEditCode.setInputType(InputType.TYPE_CLASS_PHONE);
            mEditConfirmCode.setInputType(InputType.TYPE_CLASS_PHONE);
        }
    }

    /** The amount typed in; text that is no number, such as a lone ".", counts as 0. */
    public final double amount() {
        try {
            return Double.parseDouble(mEditMoney.getText().toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Emits a ValueHolder on the shared cache subject so its subscribers get an event. finish()
     * then drops this form from the back stack, so leaving the finish screen does not return to
     * it.
     */
    @Override
    public void onWithdrawSuccess() {
        CacheSingleton.getInstance().cache.onNext(new ValueHolder(1004));
        startActivity(new Intent(WithdrawActivity.this, WithdrawFinishActivity.class));
        finish();
    }

    @OnClick({R.id.ll_alipay, R.id.ll_wechat, R.id.btn_withdraw})
    public void onViewClicked(View view) {
        // A row click only changes the payout type. Only the button validates and submits.
        switch (view.getId()) {
            case R.id.ll_alipay:
                switchPayType(true);
                break;
            case R.id.ll_wechat:
                switchPayType(false);
                break;
            case R.id.btn_withdraw:
                // valid becomes true only in the final else of the chosen chain. Each failed check
                // shows its own toast and skips the rest, so one tap reports a single problem.
                boolean valid = false;
                if (mCbAlipay.isChecked()) {//支付宝
                    if (isEmpty(mEditCode)) {
                        showShortToast("账号不能为空");
                    } else if (!isPhoneNumber(mEditCode.getText().toString()) && !isValidNumber(mEditCode.getText().toString())) {
                        showShortToast("账号不合法");
                    } else if (isEmpty(mEditConfirmCode)) {
                        showShortToast("确认账号不能为空");
                    } else if (!mEditCode.getText().toString().equals(mEditConfirmCode.getText().toString())) {
                        showShortToast("两次账号输入不一致");
                    } else if (isEmpty(mEditName)) {
                        showShortToast("收款人姓名不能为空");
                    } else if (!isValidName(mEditName.getText().toString())) {
                        showShortToast("收款人姓名格式不正确");
                    } else if (isEmpty(mEditMoney)) {
                        showShortToast("提现金额不能为空");
                    } else if (amount() < 100) {
                        showShortToast("提现金额不能小于100");
                    } else {
                        valid = true;
                    }

                } else {//微信
                    if (isEmpty(mEditCode)) {
                        showShortToast("手机号不能为空");
                    } else if (!isPhoneNumber(mEditCode.getText().toString())) {
                        showShortToast("手机号码格式不正确");
                    } else if (isEmpty(mEditConfirmCode)) {
                        showShortToast("确认手机号不能为空");
                    } else if (!mEditCode.getText().toString().equals(mEditConfirmCode.getText().toString())) {
                        showShortToast("两次手机号输入不一致");
                    } else if (isEmpty(mEditName)) {
                        showShortToast("收款人姓名不能为空");
                    } else if (!isValidName(mEditName.getText().toString())) {
                        showShortToast("收款人姓名格式不正确");
                    } else if (isEmpty(mEditMoney)) {
                        showShortToast("提现金额不能为空");
                    } else if (amount() < 100) {
                        showShortToast("提现金额不能小于100");
                    } else {
                        valid = true;
                    }

                }
                if (!valid) {
                    return;
                }
                // Needs MyApplication.instance.user to be set at this point. A null user would
                // throw before any request is made.
                String userId = MyApplication.instance.user.getId();
                String account = mEditCode.getText().toString();
                String name = mEditName.getText().toString();
                // This parse cannot throw, because for the same text amount() would have returned
                // 0 and the check above would have stopped the submit.
                double amount = Double.parseDouble(mEditMoney.getText().toString());
                presenter.view.showLoading();
                // The last argument is the type code: 1 while mCbAlipay is checked, otherwise 2.
                // The third argument is always null. The subscription is registered through
                // presenter.addDisposable, and its success and error go to ResultResponseConsumer
                // and WithdrawErrorHandler.
                presenter.addDisposable(presenter.api.withdraw(userId, account, null, name, amount, mCbAlipay.isChecked() ? 1 : 2)
                        .subscribe(new ResultResponseConsumer(presenter), new WithdrawErrorHandler(presenter)));
                break;
        }
    }

}
