/*
 * Error path for the income summary chain: clears the loading indicator and prints the stack trace
 * without showing the user any message.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

public class IncomeErrorConsumer implements Consumer<Throwable> {
    public final IncomePresenter presenter;

    public IncomeErrorConsumer(IncomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void accept(Throwable throwable) throws Exception {
        presenter.view.hideLoading();
        throwable.printStackTrace();
    }
}
