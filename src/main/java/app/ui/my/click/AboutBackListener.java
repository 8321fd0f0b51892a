/*
 * Title-bar back handler for AboutActivity that forwards the click to onBackPressed, so the
 * title's back button acts like the system back key.
 */
package app.ui.my.click;

import com.norvatec.laladan.ui.activity.my.AboutActivity;
import com.norvatec.laladan.ui.view.TitleView;

public class AboutBackListener extends TitleView.TitleListener {

    public final AboutActivity activity;

    public AboutBackListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick() {
        activity.onBackPressed();
    }
}
