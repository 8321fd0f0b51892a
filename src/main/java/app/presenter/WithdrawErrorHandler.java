/*
 * Error callback for WithdrawPresenter: it hides the loading indicator and shows a
 * withdrawal-failed toast, without printing the stack trace.
 */
package app.presenter;

import app.util.RxHooks;

import io.reactivex.functions.Consumer;

public class WithdrawErrorHandler implements Consumer<Throwable> {
    public final WithdrawPresenter presenter;

    public WithdrawErrorHandler(WithdrawPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.hideLoading();
        RxHooks.showShortToast( "提现失败");

    }
}
