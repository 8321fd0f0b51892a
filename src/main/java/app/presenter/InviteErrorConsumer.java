/*
 * Error path for an invite list request: clears the loading indicator, shows a fixed failure toast
 * and prints the stack trace.
 */
package app.presenter;

import app.util.RxHooks;

import io.reactivex.functions.Consumer;

public class InviteErrorConsumer implements Consumer<Throwable> {
    public final InvitePresenter presenter;

    public InviteErrorConsumer(InvitePresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void accept(Throwable throwable) throws Exception {
        presenter.view.hideLoading();
        RxHooks.showShortToast("获取邀请列表失败，请稍后再试");
        throwable.printStackTrace();
    }
}
