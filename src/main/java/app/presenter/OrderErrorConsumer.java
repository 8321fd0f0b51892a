package app.presenter;

import app.util.RxHooks;

import io.reactivex.functions.Consumer;

@SuppressWarnings("unchecked")
public class OrderErrorConsumer implements Consumer {
    public final OrderPresenter presenter;

    public OrderErrorConsumer(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        presenter.view.hideLoading();
        RxHooks.showShortToast("获取订单列表出现错误");
        throwable.printStackTrace();
    }
}
