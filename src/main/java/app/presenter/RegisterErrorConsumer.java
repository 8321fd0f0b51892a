/*
 * Handles an error for a ShareOrderPresenter by hiding its view's loading indicator and then
 * printing the stack trace, without telling the user.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

public class RegisterErrorConsumer implements Consumer<Throwable> {
    public final ShareOrderPresenter presenter;

    public RegisterErrorConsumer(ShareOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void accept(Throwable throwable) throws Exception {
        presenter.view.hideLoading();
        throwable.printStackTrace();
    }
}
