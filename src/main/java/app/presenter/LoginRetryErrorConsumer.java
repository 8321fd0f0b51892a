package app.presenter;

import io.reactivex.functions.Consumer;

@SuppressWarnings("unchecked")
public class LoginRetryErrorConsumer implements Consumer {
    public final LoginPresenter presenter;

    public LoginRetryErrorConsumer(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        presenter.view.hideLoading();
        presenter.view.onLoginChecked(false);
    }
}
