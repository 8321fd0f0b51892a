/*
 * Handles the result of a login check. A status of 200 tells the view the check passed. Any other
 * status starts a fresh login with stored credentials, handled by LoginSuccessConsumer and
 * LoginErrorConsumer.
 */
package app.presenter;

import com.norvatec.laladan.app.MyApplication;
import com.norvatec.laladan.model.bean.BaseResponse;

import app.util.RxHooks;
import data.prefs.PrefsHelper;

import io.reactivex.functions.Consumer;

@SuppressWarnings("unchecked")
public class LoginRetryConsumer implements Consumer<BaseResponse> {
    public final LoginPresenter presenter;

    public LoginRetryConsumer(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void accept(BaseResponse response) throws Exception {
        presenter.view.hideLoading();
        if (response.getStatus() == 200) {
            presenter.view.onLoginChecked(true);
        } else {
            // log in again with the stored credentials
            String account = PrefsHelper.getAccount();
            // A missing preference gives an empty password, which is still sent.
            String password = RxHooks.getPreferenceString(MyApplication.instance, "feature_login_password", "");
            // Passed to addDisposable next to the presenter's other subscriptions.
            presenter.addDisposable(presenter.api.login(account, password)
                .subscribe(new LoginSuccessConsumer(presenter, account, password), new LoginErrorConsumer(presenter)));
        }
    }
}
