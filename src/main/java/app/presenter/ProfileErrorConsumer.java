package app.presenter;

import io.reactivex.functions.Consumer;

@SuppressWarnings("unchecked")
public class ProfileErrorConsumer implements Consumer {
    public final UserPresenter presenter;

    public ProfileErrorConsumer(UserPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        presenter.view.hideLoading();
        throwable.printStackTrace();
    }
}
