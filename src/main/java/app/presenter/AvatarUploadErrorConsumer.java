/*
 * Handles an error from an avatar upload on UserCacheDataPresenter by hiding the view's loading
 * indicator and printing the stack trace, with no message to the user.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

public class AvatarUploadErrorConsumer implements Consumer<Throwable> {
    public final UserCacheDataPresenter presenter;

    public AvatarUploadErrorConsumer(UserCacheDataPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void accept(Throwable throwable) throws Exception {
        presenter.view.hideLoading();
        throwable.printStackTrace();
    }
}
