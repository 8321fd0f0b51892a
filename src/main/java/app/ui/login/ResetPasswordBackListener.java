/*
 * Forwards the reset password screen's title-bar back click to the activity's onBackPressed
 * handling.
 */
package app.ui.login;

import com.norvatec.laladan.ui.activity.login.ResetPasswordActivity;
import com.norvatec.laladan.ui.view.TitleView;

public class ResetPasswordBackListener extends TitleView.TitleListener {
    public final ResetPasswordActivity activity;

    public ResetPasswordBackListener(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick() {
        activity.onBackPressed();
    }
}
