/*
 * Turns a back click in the message screen's title bar into the activity's standard back press.
 */
package app.ui.home;

import com.norvatec.laladan.ui.activity.home.MessageActivity;
import com.norvatec.laladan.ui.view.TitleView;

public class MessageBackListener extends TitleView.TitleListener {
    public final MessageActivity activity;

    public MessageBackListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick() {
        activity.onBackPressed();
    }
}
