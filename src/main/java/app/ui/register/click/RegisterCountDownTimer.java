/*
 * Countdown for RegisterActivity's get-code text view. Each tick shows the remaining whole seconds
 * in the text_login2 color. When the countdown finishes, it restores the original label in the
 * primary color and makes the view clickable again.
 */
package app.ui.register.click;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

import com.norvatec.laladan.R;
import com.norvatec.laladan.ui.activity.register.RegisterActivity;

public class RegisterCountDownTimer extends CountDownTimer {

    public final RegisterActivity activity;

    public RegisterCountDownTimer(RegisterActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates the time, e.g. 59,400 ms remaining shows as 59s.
        activity.mTvGetCode.setText(millisUntilFinished / 1000L + "s后再试");
        activity.mTvGetCode.setTextColor(activity.getResources().getColor(R.color.text_login2));
    }

    @Override
    public void onFinish() {
        activity.mTvGetCode.setText("获取验证码");
        activity.mTvGetCode.setTextColor(activity.getResources().getColor(R.color.primary));
        activity.mTvGetCode.setClickable(true);
    }
}
