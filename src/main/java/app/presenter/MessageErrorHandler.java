/*
 * Error callback for a MessagePresenter request that hides the loading indicator and neither logs
 * the error nor shows a message.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

public class MessageErrorHandler implements Consumer<Throwable> {
    public final MessagePresenter presenter;

    public MessageErrorHandler(MessagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {

        presenter.view.hideLoading();
    }
}
