package app.presenter;

import io.reactivex.functions.Consumer;

@SuppressWarnings("unchecked")
public class LoginErrorConsumer implements Consumer {
    public final LoginPresenter presenter;

    public LoginErrorConsumer(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        presenter.view.onLoginChecked(false);
    }
}
