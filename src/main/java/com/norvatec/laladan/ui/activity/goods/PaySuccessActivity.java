/*
 * Shows the payment-success page, starts a sixty-second countdown once data is initialised, and
 * cancels it when the activity is destroyed.
 */
package com.norvatec.laladan.ui.activity.goods;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.TextView;

import butterknife.BindView;

import app.ui.goods.PayCountdownTimer;
import app.ui.goods.PaySuccessBackListener;

import com.norvatec.laladan.R;
import com.norvatec.laladan.base.BaseSimpleActivity;
import com.norvatec.laladan.ui.view.TitleView;

/**
 * 支付成功页
 */

public class PaySuccessActivity extends BaseSimpleActivity {

    @BindView(R.id.title_view)
    public TitleView mTitleView;
    @BindView(R.id.tv_time)
    public TextView mTvTime;

    public CountDownTimer countDownTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_success;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTitleView.setOnTitleViewListener(new PaySuccessBackListener(this));
        // Runs for 60000 ms with a tick every 1000 ms; what each tick and the finish do is up to
        // PayCountdownTimer.
        countDownTimer = new PayCountdownTimer(this, 60 * 1000, 1000);
        countDownTimer.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further timer callbacks into the destroyed activity; the null check
        // covers a destroy before initData ran.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
