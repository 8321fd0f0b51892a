/*
 * Handles a user info response for MyFragment. On 200 with a user, it shows that user and copies
 * its rate and head portrait URL onto the application's current user. It then saves that user
 * through the presenter.
 */
package app.presenter;

import com.norvatec.laladan.app.MyApplication;
import com.norvatec.laladan.model.bean.BaseResponse;
import com.norvatec.laladan.model.bean.UserBean;
import com.norvatec.laladan.ui.fragment.my.MyFragment;

import java.util.List;

import io.reactivex.functions.Consumer;

@SuppressWarnings("unchecked")
public class UserInfoConsumer implements Consumer<BaseResponse> {
    public final UserPresenter presenter;

    public UserInfoConsumer(UserPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void accept(BaseResponse response) throws Exception {
        presenter.view.hideLoading();
        // Non-200 statuses and null or empty lists are dropped with no toast.
        if (response.getStatus() == 200) {
            List<UserBean> list = response.getList();
            if (list != null && list.size() > 0) {
                UserBean result = list.get(0);
                ((MyFragment) presenter.view).showUserInfo(result);
                // Only these two fields are merged into the in-memory user, which must already
                // exist; its other fields are left as they are.
                MyApplication.instance.user.setRate(result.getRate());
                MyApplication.instance
                    .user
                    .setHeadPortraitUrl(result.getHeadPortraitUrl());
                presenter.saveUser(MyApplication.instance.user);
            }
        }
    }
}
