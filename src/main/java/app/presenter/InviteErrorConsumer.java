package app.presenter;

import app.util.RxHooks;

import io.reactivex.functions.Consumer;

@SuppressWarnings("unchecked")
public class InviteErrorConsumer implements Consumer {
    public final InvitePresenter presenter;

    public InviteErrorConsumer(InvitePresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        presenter.view.hideLoading();
        RxHooks.showShortToast("获取邀请列表失败，请稍后再试");
        throwable.printStackTrace();
    }
}
