/*
 * Error callback for the MessagePresenter message list: it hides the loading indicator, shows a
 * failure toast and prints the stack trace.
 */
package app.presenter;

import app.util.RxHooks;

import io.reactivex.functions.Consumer;

public class MessageListErrorHandler implements Consumer<Throwable> {
    public final MessagePresenter presenter;

    public MessageListErrorHandler(MessagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {

        presenter.view.hideLoading();
        RxHooks.showShortToast("获取我的消息失败，请稍后再试");
        throwable.printStackTrace();

    }
}
