/*
 * Confirmation screen for a finished withdrawal. It wires the title's back action and starts a
 * WithdrawFinishCountdownTimer built with 5000 ms and 1000 ms. The timer is kept in a field so
 * onDestroy can cancel it.
 */
package com.norvatec.laladan.ui.activity.income;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.TextView;

import butterknife.BindView;

import app.ui.income.WithdrawFinishBackListener;
import app.ui.income.WithdrawFinishCountdownTimer;

import com.norvatec.laladan.R;
import com.norvatec.laladan.base.BaseSimpleActivity;
import com.norvatec.laladan.ui.view.TitleView;

public class WithdrawFinishActivity extends BaseSimpleActivity {

    @BindView(R.id.title_view)
    public TitleView mTitleView;
    @BindView(R.id.tv_time)
    public TextView mTvTime;

    public CountDownTimer countDownTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw_finish;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        mTitleView.setOnTitleViewListener(new WithdrawFinishBackListener(this));
        countDownTimer = new WithdrawFinishCountdownTimer(this,5000L,1000L);
        countDownTimer.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initData has run. Cancelling stops
        // timer callbacks into an activity that is already gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
