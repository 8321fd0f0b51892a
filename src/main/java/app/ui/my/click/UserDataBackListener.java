/*
 * Title-bar back handler for UserDataActivity that sends a back click to the activity's
 * onBackPressed, the same as the system back key.
 */
package app.ui.my.click;

import com.norvatec.laladan.ui.activity.my.UserDataActivity;
import com.norvatec.laladan.ui.view.TitleView;

public class UserDataBackListener extends TitleView.TitleListener {

    public final UserDataActivity activity;

    public UserDataBackListener(UserDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick() {
        activity.onBackPressed();
    }
}
