/*
 * Handles a failed attempt to mark system messages as read on SystemMessagePresenter by ending the
 * view's loading state, so the screen does not stay in its loading display.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

/**
 * Silent variant: it only hides loading. The error is neither shown nor logged.
 */
public class SystemMessageReadErrorHandler implements Consumer<Throwable> {
    public final SystemMessagePresenter presenter;

    public SystemMessageReadErrorHandler(SystemMessagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {

        presenter.view.hideLoading();
    }
}
