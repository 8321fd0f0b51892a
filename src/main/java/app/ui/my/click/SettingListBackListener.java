/*
 * Title-bar back handler for SettingListActivity; a click on the title's back button is forwarded
 * to onBackPressed, just like the system back key.
 */
package app.ui.my.click;

import com.norvatec.laladan.ui.activity.my.SettingListActivity;
import com.norvatec.laladan.ui.view.TitleView;

public class SettingListBackListener extends TitleView.TitleListener {

    public final SettingListActivity activity;

    public SettingListBackListener(SettingListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick() {
        activity.onBackPressed();
    }
}
