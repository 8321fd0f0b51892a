/*
 * Runs the countdown on the withdraw finish screen, writing remaining seconds into the time label
 * on each tick and going back when it ends.
 */
package app.ui.income;

import android.os.CountDownTimer;

import com.norvatec.laladan.ui.activity.income.WithdrawFinishActivity;

public class WithdrawFinishCountdownTimer extends CountDownTimer {
    public final WithdrawFinishActivity activity;

    public WithdrawFinishCountdownTimer(WithdrawFinishActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Whole seconds by truncation: 2500 ms shows 2.
        activity.mTvTime.setText((millisUntilFinished / 1000L) + "s 后将");
    }

    @Override
    public void onFinish() {
        activity.onBackPressed();
    }
}
