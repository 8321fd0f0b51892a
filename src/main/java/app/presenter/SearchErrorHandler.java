/*
 * Error callback for SearchPresenter: it hides the loading indicator, shows a search-error toast
 * and prints the stack trace.
 */
package app.presenter;

import app.util.RxHooks;

import io.reactivex.functions.Consumer;

public class SearchErrorHandler implements Consumer<Throwable> {
    public final SearchPresenter presenter;

    public SearchErrorHandler(SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {

        presenter.view.hideLoading();
        RxHooks.showShortToast("搜索产品出现错误");
        throwable.printStackTrace();

    }
}
