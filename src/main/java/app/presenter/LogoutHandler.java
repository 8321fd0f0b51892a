package app.presenter;

import app.util.RxHooks;

import com.norvatec.laladan.model.bean.BaseResponse;

import io.reactivex.functions.Consumer;

/**
 * Calls onDone on status 200. Otherwise it shows the server message, printed as "null"
 * when that message is null.
 */
public class LogoutHandler implements Consumer<BaseResponse> {
    public final MyPresenter presenter;

    public LogoutHandler(MyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(BaseResponse response) throws Exception {

        presenter.view.hideLoading();

        if (response.getStatus() == 200) {
            // Runs only after the server confirms the logout.
            presenter.view.onDone();
        } else {
            RxHooks.showShortToast(""+ response.getMessage() );
        }
    }
}
