package app.presenter;

import io.reactivex.functions.Consumer;

@SuppressWarnings("unchecked")
public class ErrorConsumer2 implements Consumer{
    public final HomeDataPresenter presenter;

    public ErrorConsumer2(HomeDataPresenter presenter) {
        this.presenter = presenter;
    }
    @Override public void accept(Object o) throws Exception {
        Throwable throwable =(Throwable) o;
        presenter.view.hideLoading();
        throwable.printStackTrace();
    }
}
