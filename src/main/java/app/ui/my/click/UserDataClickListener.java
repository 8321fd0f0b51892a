/*
 * Click handler for UserDataActivity that opens the activity's city picker whenever the view it is
 * attached to is tapped.
 */
package app.ui.my.click;

import android.view.View;

import com.norvatec.laladan.ui.activity.my.UserDataActivity;

public class UserDataClickListener implements View.OnClickListener {

    public final UserDataActivity activity;

    public UserDataClickListener(UserDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showCityPicker();
    }
}
