package app.presenter;

import app.util.RxHooks;

import io.reactivex.functions.Consumer;

@SuppressWarnings("unchecked")
public class IncomeDetailErrorConsumer implements Consumer {
    public final IncomeListPresenter presenter;

    public IncomeDetailErrorConsumer(IncomeListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        presenter.view.hideLoading();
        RxHooks.showShortToast("获取收入明细失败，请稍后再试");
        throwable.printStackTrace();
    }
}
