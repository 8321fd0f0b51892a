/*
 * Error handler for UserDataPresenter's update: it hides loading and shows a fixed failure toast,
 * without logging the throwable.
 */
package app.presenter;

import app.util.ToastUtils;
import io.reactivex.functions.Consumer;

public class UserInfoFailureConsumer implements Consumer<Throwable> {
    
    public final UserDataPresenter presenter;
    
    public UserInfoFailureConsumer(UserDataPresenter presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public void accept(Throwable t) throws Exception {
        presenter.view.hideLoading();
        ToastUtils.showShortToast("更新用户信息失败");
    }
}
