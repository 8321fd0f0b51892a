package app.presenter;

import io.reactivex.functions.Consumer;

@SuppressWarnings("unchecked")
public class ErrorConsumer3 implements Consumer {
    public ErrorConsumer3(ShareOrderPresenter presenter) {
    }

    @Override public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        throwable.printStackTrace();
    }
}
