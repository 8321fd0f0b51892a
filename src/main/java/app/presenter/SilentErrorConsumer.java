package app.presenter;

import io.reactivex.functions.Consumer;

@SuppressWarnings("unchecked")
public class SilentErrorConsumer implements Consumer{
    public SilentErrorConsumer(UserPresenter presenter) {
    }

    @Override public void accept(Object o) throws Exception {
        Throwable throwable =(Throwable)o;
        throwable.printStackTrace();
    }
}
