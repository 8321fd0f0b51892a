/*
 * Finishes a login for a VerifyCodePresenter. On status 200 with at least one user, it stores the
 * first user in the application and caches it to user.mc. It then saves the account and password
 * to preferences and reports success to the view. Every other outcome falls through to a toast of
 * the server message.
 */
package app.presenter;

import com.norvatec.laladan.app.MyApplication;
import com.norvatec.laladan.model.bean.BaseResponse;
import com.norvatec.laladan.model.bean.UserBean;

import java.util.ArrayList;
import java.util.List;

import app.util.FileListCache;
import app.util.RxHooks;
import data.prefs.PrefsHelper;

import io.reactivex.functions.Consumer;

@SuppressWarnings("unchecked")
public class LoginConsumer implements Consumer<BaseResponse> {
    /**
     * Credentials captured when the request was made, so they are saved only after the server has
     * returned a user.
     */
    public final String account;
    public final String password;
    public final VerifyCodePresenter presenter;

    public LoginConsumer(VerifyCodePresenter presenter, String account, String password) {
        this.presenter = presenter;
        this.account = account;
        this.password = password;
    }

    @Override public void accept(BaseResponse response) throws Exception {
        presenter.view.hideLoading();
        if (response.getStatus() == 200) {
            List<UserBean> list = response.getList();
            if (list != null && list.size() > 0) {
                UserBean result = list.get(0);
                MyApplication.instance.setUser(result);

                List<UserBean> saveList = new ArrayList<>();
                saveList.add(result);
                new FileListCache<UserBean>(MyApplication.instance, "user.mc").save(saveList);

                PrefsHelper.saveAccount(account);
                PrefsHelper.savePassword(password);

                presenter.view.onLoginSuccess();
                // Returning here skips the failure toast below.
                return;
            }
        }
        // Reached for a non-200 status and for a 200 with a null or empty list; adding an empty
        // string turns a null message into the text null rather than throwing.
        RxHooks.showShortToast(response.getMessage() + "");
    }
}
