package app.presenter;

import io.reactivex.functions.Consumer;

@SuppressWarnings("unchecked")
public class BannerErrorConsumer implements Consumer{
    public final HomeDataPresenter presenter;

    public BannerErrorConsumer(HomeDataPresenter presenter) {
        this.presenter = presenter;
    }
    @Override public void accept(Object o) throws Exception {
        Throwable throwable =(Throwable) o;
        presenter.view.hideLoading();
        throwable.printStackTrace();
    }
}
