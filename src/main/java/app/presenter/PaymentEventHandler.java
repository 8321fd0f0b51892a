/*
 * On a 200 response, publishes the Integer payload on the cache stream of CacheSingleton, wrapped
 * in a ValueHolder keyed 1007, so that stream's subscribers receive it; otherwise it only hides
 * the loading indicator.
 */
package app.presenter;

import app.cache.CacheSingleton;
import app.cache.ValueHolder;

import com.norvatec.laladan.model.bean.BaseResponse;

import io.reactivex.functions.Consumer;

public class PaymentEventHandler implements Consumer<BaseResponse> {
    public final MessagePresenter presenter;

    public PaymentEventHandler(MessagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(BaseResponse response) throws Exception {

        presenter.view.hideLoading();

        if (response.getStatus() == 200) {
            CacheSingleton.getInstance().cache.onNext(new ValueHolder(1007, ((Integer) response.getData()).intValue()));
        }
    }
}
