package app.ui.my.click;

import app.register.PhotoPicker;

import com.norvatec.laladan.ui.activity.my.SettingActivity;

/**
 * Receives the photo picker's success or error result on behalf of the settings screen.
 */
public class SettingCallback implements PhotoPicker.Callback {

    public final SettingActivity activity;

    public SettingCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String picturePath) {
    }

    @Override
    public void onError(Exception e) {
    }
}
