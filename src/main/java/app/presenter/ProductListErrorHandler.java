/*
 * Error callback for ProductListPresenter: it hides the loading indicator and prints the stack
 * trace, showing nothing to the user.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

public class ProductListErrorHandler implements Consumer<Throwable> {
    public final ProductListPresenter presenter;

    public ProductListErrorHandler(ProductListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {

        presenter.view.hideLoading();
        throwable.printStackTrace();
    }
}
