/*
 * Error path for an income list request: clears the loading indicator, shows a fixed failure toast
 * and prints the stack trace.
 */
package app.presenter;

import app.util.RxHooks;

import io.reactivex.functions.Consumer;

public class IncomeDetailErrorConsumer implements Consumer<Throwable> {
    public final IncomeListPresenter presenter;

    public IncomeDetailErrorConsumer(IncomeListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void accept(Throwable throwable) throws Exception {
        presenter.view.hideLoading();
        RxHooks.showShortToast("获取收入明细失败，请稍后再试");
        throwable.printStackTrace();
    }
}
