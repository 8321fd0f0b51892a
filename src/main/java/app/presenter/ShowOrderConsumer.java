/*
 * Clears loading, then hands a 200 response to the view's register result display; any other
 * status shows the server message as a toast.
 */
package app.presenter;

import com.norvatec.laladan.model.bean.BaseResponse;

import app.util.RxHooks;

import io.reactivex.functions.Consumer;

@SuppressWarnings("unchecked")
public class ShowOrderConsumer implements Consumer<BaseResponse> {
    public final ShareOrderPresenter presenter;

    public ShowOrderConsumer(ShareOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void accept(BaseResponse response) throws Exception {
        presenter.view.hideLoading();
        if (response.getStatus() == 200) {
            // The whole response goes to the view, not just its data or list.
            presenter.view.showRegisterResult(response);
        } else {
            RxHooks.showShortToast(response.getMessage() + "");
        }
    }
}
