/*
 * Confirm handler for a dialog in SettingListActivity that logs the user out. It dismisses the
 * dialog, shows loading through the activity's presenter, and calls the logout API, routing the
 * result to LogoutHandler or LogoutErrorHandler.
 */
package app.ui.my.click;

import android.app.Dialog;

import app.base.BaseDialogFragment;
import app.presenter.LogoutErrorHandler;
import app.presenter.LogoutHandler;
import app.presenter.MyPresenter;

import com.norvatec.laladan.ui.activity.my.SettingListActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SettingListConfirmListener extends BaseDialogFragment.DialogCallback {

    public final SettingListActivity activity;

    public SettingListConfirmListener(SettingListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(Dialog dialog, Object attach) {
        dialog.dismiss();
        // Execute logout
        MyPresenter presenter = activity.presenter;
        presenter.view.showLoading();
        // The request runs on the io scheduler and delivers results on the main thread, so both
        // handlers run on the UI thread; the subscription is kept with the presenter's
        // disposables.
        presenter.addDisposable(presenter.api.apiService.logout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LogoutHandler(presenter), new LogoutErrorHandler(presenter)));
    }
}
