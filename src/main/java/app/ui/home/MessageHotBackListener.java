/*
 * Forwards the title bar back click of the hot-message screen to that activity's onBackPressed.
 */
package app.ui.home;

import com.norvatec.laladan.ui.activity.home.MessageHotActivity;
import com.norvatec.laladan.ui.view.TitleView;

public class MessageHotBackListener extends TitleView.TitleListener {
    public final MessageHotActivity activity;

    public MessageHotBackListener(MessageHotActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick() {
        activity.onBackPressed();
    }
}
