/*
 * Error handler for a password change call: it hides the presenter's view loading indicator, shows
 * a fixed failure toast, then prints the throwable's stack trace.
 */
package app.presenter;

import app.util.ToastUtils;

public class ChangePasswordErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
    
    public final UserInfoPresenter presenter;
    
    public ChangePasswordErrorConsumer(UserInfoPresenter presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public void accept(Throwable t) throws Exception {
        presenter.view.hideLoading();
        ToastUtils.showShortToast("修改密码失败");
        t.printStackTrace();
    }
}
