package app.presenter;

import com.norvatec.laladan.model.bean.BaseResponse;

import io.reactivex.functions.Consumer;

/**
 * Forwards the string payload of a 200 response to showShareUrl. Other statuses are dropped
 * with no message.
 */
public class TokenHandler implements Consumer<BaseResponse<String>> {
    public final HomePresenter presenter;

    public TokenHandler(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(BaseResponse<String> response) throws Exception {

        presenter.view.hideLoading();

        if (response.getStatus() == 200) {

            // The payload is passed as-is, null included.
            presenter.view.showShareUrl(response.getData());
        }
    }
}
