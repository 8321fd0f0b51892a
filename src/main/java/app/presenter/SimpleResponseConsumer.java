/*
 * Reply handler for UserInfoPresenter; on failure it shows the server's message instead of calling
 * onPasswordReset.
 */
package app.presenter;

import app.util.ToastUtils;
import com.norvatec.laladan.model.bean.BaseResponse;

/**
 * Hides loading, then calls onPasswordReset only when the status is 200.
 */
public class SimpleResponseConsumer implements io.reactivex.functions.Consumer<BaseResponse> {
    public final UserInfoPresenter presenter;
    public SimpleResponseConsumer(UserInfoPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void accept(BaseResponse response) throws Exception {
        presenter.view.hideLoading();
        if (response.getStatus() == 200) {
            presenter.view.onPasswordReset();
        } else {
            // Concatenating with "" turns a null message into the text "null" rather than
            // throwing.
            ToastUtils.showShortToast("" + response.getMessage());
        }
    }
}
