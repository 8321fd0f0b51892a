package app.presenter;

import io.reactivex.functions.Consumer;

@SuppressWarnings("unchecked")
public class IncomeErrorConsumer implements Consumer {
    public final IncomePresenter presenter;

    public IncomeErrorConsumer(IncomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        presenter.view.hideLoading();
        throwable.printStackTrace();
    }
}
