/*
 * Title-bar back handler for InvitationCodeActivity; the click goes straight to the activity's
 * onBackPressed, matching the system back key.
 */
package app.ui.my.click;

import com.norvatec.laladan.ui.activity.my.InvitationCodeActivity;
import com.norvatec.laladan.ui.view.TitleView;

public class InvitationCodeBackListener extends TitleView.TitleListener {

    public final InvitationCodeActivity activity;

    public InvitationCodeBackListener(InvitationCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick() {
        activity.onBackPressed();
    }
}
