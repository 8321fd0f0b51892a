package app.presenter;

import io.reactivex.functions.Consumer;

@SuppressWarnings("unchecked")
public class VersionCheckErrorConsumer implements Consumer{
    public VersionCheckErrorConsumer(HomeDataPresenter presenter) {
    }

    @Override public void accept(Object o) throws Exception {
        Throwable throwable =(Throwable)o;
        throwable.printStackTrace();
    }
}
