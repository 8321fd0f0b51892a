package app.presenter;

import io.reactivex.functions.Consumer;

@SuppressWarnings("unchecked")
public class RegisterErrorConsumer implements Consumer{
    public final ShareOrderPresenter presenter;

    public RegisterErrorConsumer(ShareOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        presenter.view.hideLoading();
        throwable.printStackTrace();
    }
}
