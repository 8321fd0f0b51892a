/*
 * Error path for a profile request: clears the loading indicator and prints the stack trace,
 * showing no message to the user.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

public class ProfileErrorConsumer implements Consumer<Throwable> {
    public final UserPresenter presenter;

    public ProfileErrorConsumer(UserPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void accept(Throwable throwable) throws Exception {
        presenter.view.hideLoading();
        throwable.printStackTrace();
    }
}
