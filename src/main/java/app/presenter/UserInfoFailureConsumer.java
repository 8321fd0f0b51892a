package app.presenter;

import app.util.ToastUtils;

/**
 * Hides loading and shows a fixed failure toast. The throwable is neither shown nor printed.
 */
public class UserInfoFailureConsumer implements d.a.z.f_2 {
    
    public final UserInfoPresenter2 presenter;
    
    public UserInfoFailureConsumer(UserInfoPresenter2 presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public void a(Object obj) throws Exception {
        final Throwable t = (Throwable) obj;
        presenter.view.hideLoading();
        ToastUtils.showShortToast("更新用户信息失败");
    }
}
