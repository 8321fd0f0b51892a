/*
 * Sends the title bar's back click on the announcement screen to the activity's normal back-press
 * handling.
 */
package app.ui.home;

import com.norvatec.laladan.ui.activity.home.MessageAnnouncementActivity;
import com.norvatec.laladan.ui.view.TitleView;

public class MessageAnnouncementBackListener extends TitleView.TitleListener {
    public final MessageAnnouncementActivity activity;

    public MessageAnnouncementBackListener(MessageAnnouncementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick() {
        activity.onBackPressed();
    }
}
