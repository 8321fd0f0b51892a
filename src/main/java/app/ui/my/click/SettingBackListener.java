/*
 * Title-bar back handler for SettingActivity that hands a back click to the activity's
 * onBackPressed, the same as the system back key.
 */
package app.ui.my.click;

import com.norvatec.laladan.ui.activity.my.SettingActivity;
import com.norvatec.laladan.ui.view.TitleView;

public class SettingBackListener extends TitleView.TitleListener {

    public final SettingActivity activity;

    public SettingBackListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick() {
        activity.onBackPressed();
    }
}
