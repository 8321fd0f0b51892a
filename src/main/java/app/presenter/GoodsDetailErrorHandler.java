/*
 * Error callback for a HomePresenter request: it hides the loading indicator and prints the stack
 * trace, with no message shown to the user.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

public class GoodsDetailErrorHandler implements Consumer<Throwable> {
    public final HomePresenter presenter;

    public GoodsDetailErrorHandler(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {

        presenter.view.hideLoading();
        throwable.printStackTrace();

    }
}
