/*
 * Reports a failed login request to the view as a negative check; it does not clear loading or log
 * anything.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

public class LoginErrorConsumer implements Consumer<Throwable> {
    public final LoginPresenter presenter;

    public LoginErrorConsumer(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void accept(Throwable throwable) throws Exception {
        presenter.view.onLoginChecked(false);
    }
}
