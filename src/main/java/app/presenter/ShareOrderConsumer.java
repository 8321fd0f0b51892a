/*
 * On status 200, tells the view a code was sent; otherwise shows the server message as a toast.
 * Loading is left as it is here.
 */
package app.presenter;

import com.norvatec.laladan.model.bean.BaseResponse;

import app.util.RxHooks;

import io.reactivex.functions.Consumer;

@SuppressWarnings("unchecked")
public class ShareOrderConsumer implements Consumer<BaseResponse> {
    public final ShareOrderPresenter presenter;

    public ShareOrderConsumer(ShareOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void accept(BaseResponse response) throws Exception {
        if (response.getStatus() == 200) {
            presenter.view.onCodeSent();
        } else  {
            // Adding an empty string turns a null message into the text null rather than throwing.
            RxHooks.showShortToast(response.getMessage()+"");
        }
    }
}
