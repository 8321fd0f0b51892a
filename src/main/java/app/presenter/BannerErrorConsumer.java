/*
 * Handles an error from HomeDataPresenter's banner request by hiding the loading indicator and
 * then printing the stack trace, with no message to the user.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

public class BannerErrorConsumer implements Consumer<Throwable> {
    public final HomeDataPresenter presenter;

    public BannerErrorConsumer(HomeDataPresenter presenter) {
        this.presenter = presenter;
    }
    @Override public void accept(Throwable throwable) throws Exception {
        presenter.view.hideLoading();
        throwable.printStackTrace();
    }
}
