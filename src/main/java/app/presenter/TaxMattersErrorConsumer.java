package app.presenter;

import app.util.RxHooks;

import io.reactivex.functions.Consumer;

@SuppressWarnings("unchecked")
public class TaxMattersErrorConsumer implements Consumer {
    public final TaxMattersPresenter presenter;

    public TaxMattersErrorConsumer(TaxMattersPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        presenter.view.hideLoading();
        RxHooks.showShortToast("获取税款事宜失败");
    }
}
