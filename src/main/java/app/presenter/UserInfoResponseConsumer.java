package app.presenter;

import app.util.ToastUtils;
import io.reactivex.functions.Consumer;
import common.util.FileUtils;
import com.norvatec.laladan.model.bean.BaseResponse;
import com.norvatec.laladan.model.bean.UserDataBean;

/**
 * Handles the profile update reply for UserDataPresenter and reports the outcome to its view.
 */
public class UserInfoResponseConsumer implements Consumer<BaseResponse> {
    
    public final UserDataPresenter presenter;
    
    public UserInfoResponseConsumer(UserDataPresenter presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public void accept(BaseResponse response) throws Exception {
        // Loading is hidden before any branch, so it clears on success, on an empty list and on
        // error alike.
        presenter.view.hideLoading();
        if (response.getStatus() == 200) {
            // A missing or empty list ends silently, with no save, no toast and no onSaved.
            if (response.getList() == null || response.getList().size() <= 0) return;
            
            // Only the first entry is used; any further entries are ignored.
            final UserDataBean bean = (UserDataBean) response.getList().get(0);
            presenter.saveUserData(bean);
            
            ToastUtils.showShortToast("更新用户信息成功");
            // Runs after saveUserData, so the view sees the user file already rewritten.
            presenter.view.onSaved();
        } else {
            ToastUtils.showShortToast(FileUtils.builder("").append(response.getMessage()).toString());
        }
    }
}
