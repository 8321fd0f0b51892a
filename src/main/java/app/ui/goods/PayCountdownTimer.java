/*
 * Drives the payment-success countdown: each tick updates the activity's time label, and expiry
 * triggers the activity's back handling.
 */
package app.ui.goods;

import android.os.CountDownTimer;

import com.norvatec.laladan.ui.activity.goods.PaySuccessActivity;

public class PayCountdownTimer extends CountDownTimer {

    public final PaySuccessActivity activity;

    public PayCountdownTimer(PaySuccessActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 4999 ms remaining shows 4.
        activity.mTvTime.setText((millisUntilFinished / 1000L) + "s 后将");
    }

    @Override
    public void onFinish() {
        activity.onBackPressed();
    }

}
