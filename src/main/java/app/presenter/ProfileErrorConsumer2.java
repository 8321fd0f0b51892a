package app.presenter;

import io.reactivex.functions.Consumer;

@SuppressWarnings("unchecked")
public class ProfileErrorConsumer2 implements Consumer {
    public final UserCacheDataPresenter presenter;

    public ProfileErrorConsumer2(UserCacheDataPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        presenter.view.hideLoading();
        throwable.printStackTrace();
    }
}
