/*
 * Error callback for a MyPresenter request: it hides the loading indicator and prints the stack
 * trace, with no message shown.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

public class LogoutErrorHandler implements Consumer<Throwable> {
    public final MyPresenter presenter;

    public LogoutErrorHandler(MyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {

        presenter.view.hideLoading();
        throwable.printStackTrace();
    }
}
