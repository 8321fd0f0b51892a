/*
 * Title-bar back handler for RegisterActivity that passes a back click to the activity's
 * onBackPressed, the same as the system back key.
 */
package app.ui.register.click;

import com.norvatec.laladan.ui.activity.register.RegisterActivity;
import com.norvatec.laladan.ui.view.TitleView;

public class RegisterBackListener extends TitleView.TitleListener {

    public final RegisterActivity activity;

    public RegisterBackListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick() {
        activity.onBackPressed();
    }
}
