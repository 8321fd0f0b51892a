package app.presenter.contract;

import app.base.LoadingView;
import com.norvatec.laladan.model.bean.BaseResponse;

/**
 * Register view. showRegisterResult receives the whole BaseResponse rather than an unpacked field.
 */
public interface OrderView extends LoadingView {
    
    void showRegisterResult(BaseResponse result);
    
    void onCodeSent();
}
