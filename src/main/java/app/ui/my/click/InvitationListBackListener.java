/*
 * Title-bar back handler for InvitationListActivity; a back click is passed to the activity's
 * onBackPressed, the same path as the system back key.
 */
package app.ui.my.click;

import com.norvatec.laladan.ui.activity.my.InvitationListActivity;
import com.norvatec.laladan.ui.view.TitleView;

public class InvitationListBackListener extends TitleView.TitleListener {

    public final InvitationListActivity activity;

    public InvitationListBackListener(InvitationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick() {
        activity.onBackPressed();
    }
}
