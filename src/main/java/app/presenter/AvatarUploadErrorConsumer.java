package app.presenter;

import io.reactivex.functions.Consumer;

@SuppressWarnings("unchecked")
public class AvatarUploadErrorConsumer implements Consumer {
    public final UserCacheDataPresenter presenter;

    public AvatarUploadErrorConsumer(UserCacheDataPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        presenter.view.hideLoading();
        throwable.printStackTrace();
    }
}
