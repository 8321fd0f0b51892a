/*
 * Error path for an order list request: clears the loading indicator, shows a fixed error toast
 * and prints the stack trace.
 */
package app.presenter;

import app.util.RxHooks;

import io.reactivex.functions.Consumer;

public class OrderErrorConsumer implements Consumer<Throwable> {
    public final OrderPresenter presenter;

    public OrderErrorConsumer(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void accept(Throwable throwable) throws Exception {
        presenter.view.hideLoading();
        RxHooks.showShortToast("获取订单列表出现错误");
        throwable.printStackTrace();
    }
}
