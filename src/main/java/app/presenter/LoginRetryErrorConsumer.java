/*
 * Error path for the login check: clears the loading indicator and reports the check as failed,
 * with no toast and no logging.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

public class LoginRetryErrorConsumer implements Consumer<Throwable> {
    public final LoginPresenter presenter;

    public LoginRetryErrorConsumer(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void accept(Throwable throwable) throws Exception {
        presenter.view.hideLoading();
        presenter.view.onLoginChecked(false);
    }
}
