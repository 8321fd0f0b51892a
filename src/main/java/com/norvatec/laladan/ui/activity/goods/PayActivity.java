/*
 * Shows the payment-method layout only; initViews and initData are empty, so this screen creates
 * no presenter and loads no data.
 */
package com.norvatec.laladan.ui.activity.goods;

import android.os.Bundle;

import app.presenter.VerifyCodePresenter;

import com.norvatec.laladan.R;
import com.norvatec.laladan.base.BaseActivity;

/**
 * 支付方式
 */

public class PayActivity extends BaseActivity<VerifyCodePresenter> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }
}
