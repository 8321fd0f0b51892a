/*
 * Reports a sent code to the view on status 200 and shows the server message otherwise; it does
 * not touch the loading indicator.
 */
package app.presenter;

import com.norvatec.laladan.model.bean.BaseResponse;

import app.util.RxHooks;

import io.reactivex.functions.Consumer;

@SuppressWarnings("unchecked")
public class ShowMessageConsumer implements Consumer<BaseResponse> {
    public final ShareOrderPresenter presenter;

    public ShowMessageConsumer(ShareOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void accept(BaseResponse response) throws Exception {
        if (response.getStatus() == 200) {
            presenter.view.onCodeSent();
        } else {
            // Adding an empty string turns a null message into the text null rather than throwing.
            RxHooks.showShortToast(response.getMessage() + "");
        }
    }
}
