package app.presenter;

import app.util.ToastUtils;

/**
 * Hides loading, shows a fixed password-change failure toast, then prints the stack trace.
 */
public class ChangePasswordErrorConsumer implements io.reactivex.functions.Consumer {
    
    public final UserInfoPresenter presenter;
    
    public ChangePasswordErrorConsumer(UserInfoPresenter presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public void accept(Object obj) throws Exception {
        final Throwable t = (Throwable) obj;
        presenter.view.hideLoading();
        ToastUtils.showShortToast("修改密码失败");
        t.printStackTrace();
    }
}
