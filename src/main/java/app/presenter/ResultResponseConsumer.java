/*
 * Withdraw reply handler: it hides loading, then reports success to the view or shows the server's
 * message as a toast.
 */
package app.presenter;

import app.util.ToastUtils;
import common.util.FileUtils;
import com.norvatec.laladan.model.bean.BaseResponse;

import io.reactivex.functions.Consumer;

public class ResultResponseConsumer implements Consumer<BaseResponse> {
    
    public final WithdrawPresenter presenter;
    
    public ResultResponseConsumer(WithdrawPresenter presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public void accept(BaseResponse response) throws Exception {
        presenter.view.hideLoading();
        // Only status 200 counts as success; every other status, including other 2xx codes, takes
        // the toast branch.
        if (response.getStatus() == 200) {
            presenter.view.onWithdrawSuccess();
        } else {
            ToastUtils.showShortToast(FileUtils.builder("").append(response.getMessage()).toString());
        }
    }
}
