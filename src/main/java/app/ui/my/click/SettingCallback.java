/*
 * Photo-picker callback for SettingActivity that uploads the chosen picture as the user's avatar
 * through the activity's presenter. On success it shows the loading state and calls the upload API
 * with the current user's id and the picture path. It then hands the result to
 * ProfileSuccessConsumer or AvatarUploadErrorConsumer, keeping the subscription in the presenter's
 * disposables.
 */
package app.ui.my.click;

import app.presenter.AvatarUploadErrorConsumer;
import app.presenter.ProfileSuccessConsumer;
import app.presenter.UserCacheDataPresenter;
import app.register.PhotoPicker;

import com.norvatec.laladan.app.MyApplication;
import com.norvatec.laladan.ui.activity.my.SettingActivity;

public class SettingCallback implements PhotoPicker.Callback {

    public final SettingActivity activity;

    public SettingCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String picturePath) {
        UserCacheDataPresenter presenter = activity.presenter;
        presenter.view.showLoading();
        presenter.addDisposable(presenter.api.uploadHeadPortrait(MyApplication.instance.user.getId(), picturePath)
                .subscribe(new ProfileSuccessConsumer(presenter), new AvatarUploadErrorConsumer(presenter)));
    }

    @Override
    public void onError(Exception e) {
    }
}
