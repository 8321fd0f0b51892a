/*
 * Error callback for SystemMessagePresenter: it hides the loading indicator and shows a
 * system-message error toast, without printing the stack trace.
 */
package app.presenter;

import app.util.RxHooks;

import io.reactivex.functions.Consumer;

public class SystemMessageErrorHandler implements Consumer<Throwable> {
    public final SystemMessagePresenter presenter;

    public SystemMessageErrorHandler(SystemMessagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {

        presenter.view.hideLoading();
        RxHooks.showShortToast("获取系统消息出现错误");

    }
}
