/*
 * Runs the code-resend countdown on the reset password screen: each tick shows the remaining
 * seconds in the get-code label, and finishing restores its text, primary color and clickability.
 */
package app.ui.login;

import android.os.CountDownTimer;

import com.norvatec.laladan.R;
import com.norvatec.laladan.ui.activity.login.ResetPasswordActivity;

public class ResetCodeCountdownTimer extends CountDownTimer {
    public final ResetPasswordActivity activity;

    public ResetCodeCountdownTimer(ResetPasswordActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Truncated to whole seconds, so 59999 ms shows 59.
        activity.mTvGetCode.setText((millisUntilFinished / 1000L) + "s后再试");
    }

    @Override
    public void onFinish() {
        activity.mTvGetCode.setText("获取验证码");
        activity.mTvGetCode.setTextColor(activity.getResources().getColor(R.color.primary));
        activity.mTvGetCode.setClickable(true);
    }
}
