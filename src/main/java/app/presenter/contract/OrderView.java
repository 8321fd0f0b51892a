package app.presenter.contract;

import app.base.LoadingView;
import com.norvatec.laladan.model.bean.BaseResponse;

/**
 * Order view. showResult receives the whole BaseResponse rather than an unpacked field.
 */
public interface OrderView extends LoadingView {
    
    void showResult(BaseResponse result);
    
    void onFinish();
}
