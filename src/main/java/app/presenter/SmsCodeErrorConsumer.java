package app.presenter;

import io.reactivex.functions.Consumer;

@SuppressWarnings("unchecked")
public class SmsCodeErrorConsumer implements Consumer {
    public SmsCodeErrorConsumer(ShareOrderPresenter presenter) {
    }

    @Override public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        throwable.printStackTrace();
    }
}
