/*
 * Title-bar back handler for UserMessageActivity; a back click is forwarded to onBackPressed, just
 * as the system back key would be.
 */
package app.ui.my.click;

import com.norvatec.laladan.ui.activity.my.UserMessageActivity;
import com.norvatec.laladan.ui.view.TitleView;

public class UserMessageBackListener extends TitleView.TitleListener {

    public final UserMessageActivity activity;

    public UserMessageBackListener(UserMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick() {
        activity.onBackPressed();
    }
}
