/*
 * Gates the login button on the checkbox state: checked gives it the common button background and
 * makes it clickable, unchecked greys it and makes it unclickable.
 */
package app.ui.login;

import android.widget.CompoundButton;

import com.norvatec.laladan.R;
import com.norvatec.laladan.ui.activity.login.LoginActivity;

public class LoginCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final LoginActivity activity;

    public LoginCheckedListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Drawable resources for the enabled and disabled login button
        activity.mBtnLogin.setBackgroundResource(isChecked ? R.drawable.selector_btn_common_bg : R.drawable.shape_grey_4);
        // Both changes happen on every toggle, so look and clickability stay in step.
        activity.mBtnLogin.setClickable(isChecked);
    }

}
