/*
 * Applies a profile update. On 200 with a user, it copies the new head portrait URL onto the
 * application's current user, rewrites the cached user through the presenter and shows the new
 * portrait. A non-200 status shows the server message as a toast.
 */
package app.presenter;

import com.norvatec.laladan.app.MyApplication;
import com.norvatec.laladan.model.bean.BaseResponse;
import com.norvatec.laladan.model.bean.UserBean;

import app.util.RxHooks;
import common.util.FileUtils;

import io.reactivex.functions.Consumer;

@SuppressWarnings("unchecked")
public class ProfileSuccessConsumer implements Consumer<BaseResponse> {
    public final UserCacheDataPresenter presenter;

    public ProfileSuccessConsumer(UserCacheDataPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void accept(BaseResponse response) throws Exception {
        presenter.view.hideLoading();
        if (response.getStatus() == 200) {
            // A 200 with a null or empty list does nothing and shows no toast.
            if (response.getList() != null && response.getList().size() > 0) {
                UserBean result = (UserBean) response.getList().get(0);
                // Only the portrait URL is copied, so the other fields of the in-memory user are
                // kept; MyApplication.instance.user must already be set.
                MyApplication.instance
                    .user
                    .setHeadPortraitUrl(result.getHeadPortraitUrl());
                presenter.saveUser(MyApplication.instance.user);
                presenter.view.showHeadPortrait(result.getHeadPortraitUrl());
            }
        } else {
            RxHooks.showShortToast(FileUtils.builder("")
                .append(response.getMessage())
                .toString());
        }
    }
}
