/*
 * Turns the web screen's title-bar back click into the activity's standard back press.
 */
package app.ui.login;

import com.norvatec.laladan.ui.activity.login.WebActivity;
import com.norvatec.laladan.ui.view.TitleView;

public class WebBackListener extends TitleView.TitleListener {
    public final WebActivity activity;

    public WebBackListener(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick() {
        activity.onBackPressed();
    }

}
