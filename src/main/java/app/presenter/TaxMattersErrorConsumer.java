/*
 * Error path for the tax matters request: clears loading and shows the same failure toast as an
 * empty response, without logging.
 */
package app.presenter;

import app.util.RxHooks;

import io.reactivex.functions.Consumer;

public class TaxMattersErrorConsumer implements Consumer<Throwable> {
    public final TaxMattersPresenter presenter;

    public TaxMattersErrorConsumer(TaxMattersPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void accept(Throwable throwable) throws Exception {
        presenter.view.hideLoading();
        RxHooks.showShortToast("获取税款事宜失败");
    }
}
