/*
 * Enter-button handler for SplashActivity that opens LoginActivity, sets the first-launch
 * preference to false, and closes the splash screen.
 */
package app.ui.splash.click;

import data.prefs.PrefsHelper;

import android.content.Intent;
import android.view.View;

import com.norvatec.laladan.ui.activity.login.LoginActivity;
import com.norvatec.laladan.ui.activity.splash.SplashActivity;

public class SplashEnterClickListener implements View.OnClickListener {

    public final SplashActivity activity;

    public SplashEnterClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
        PrefsHelper.setFirstLaunch(false);
        // Finishing after starting the login screen takes the splash activity off the back stack,
        // so pressing back from login does not return to it.
        activity.finish();
    }
}
