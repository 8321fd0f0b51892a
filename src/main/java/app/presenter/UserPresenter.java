/*
 * Presenter that holds the injected ApiClient and adds a saveUser helper that rewrites the cached
 * user file.
 */
package app.presenter;

import com.norvatec.laladan.app.MyApplication;
import com.norvatec.laladan.model.bean.UserBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.network.ApiClient;
import app.presenter.contract.WalletPresenter;
import app.util.FileListCache;
import common.util.FileUtils;

public class UserPresenter extends WalletPresenter {
    public ApiClient api;

    @Inject public UserPresenter(ApiClient api) {
        this.api = api;
    }

    /**
     * Same steps as UserCacheDataPresenter.saveUser: deletes any existing user.mc in the files
     * directory, then saves a one-element list with the user. UserInfoConsumer calls it after
     * merging fields.
     */
    public final void saveUser(UserBean user) {
        String path = FileUtils.joinPath(MyApplication.instance.getFilesDir()
            .getPath(), "user.mc");
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
        List<UserBean> list = new ArrayList<>();
        list.add(user);
        new FileListCache<UserBean>(MyApplication.instance, "user.mc").save(list);
    }
}
