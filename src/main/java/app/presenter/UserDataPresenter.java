/*
 * Besides holding the injected ApiClient, it keeps the locally cached user in step with edited
 * profile data. saveUserData changes MyApplication.instance.user in place, then replaces user.mc
 * in the app's files directory with a one-element list saved through FileListCache. The user must
 * already be loaded, or the first setter throws NullPointerException.
 */
package app.presenter;

import app.network.ApiClient;
import app.presenter.contract.UserProfilePresenter;
import app.util.FileListCache;
import common.util.FileUtils;
import com.norvatec.laladan.app.MyApplication;
import com.norvatec.laladan.model.bean.UserBean;
import com.norvatec.laladan.model.bean.UserDataBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class UserDataPresenter extends UserProfilePresenter {
    
    public ApiClient api;
    
    @Inject
    public UserDataPresenter(final ApiClient api) {
        this.api = api;
    }
    
    /**
     * Only these four fields are copied, so every other field on the cached user keeps its value.
     */
    public final void saveUserData(UserDataBean bean) {
        // Copy the edited fields onto the cached user and rewrite the user file
        UserBean user = MyApplication.instance.user;
        // The shared user object itself is changed, so every holder of MyApplication.instance.user
        // sees the new values at once, before the file is written.
        user.setProfessional(bean.getProfessional());
        user.setSex(bean.getSex());
        user.setRealName(bean.getRealName());
        user.setPermanentAddress(bean.getPermanentAddress());
        // Keep this file name equal to the one given to FileListCache below.
        String userFilePath = FileUtils.joinPath(MyApplication.instance.getFilesDir().getPath(), "user.mc");
        File userFile = new File(userFilePath);
        // The result of delete is not checked, so the save below still runs if the delete fails.
        if (userFile.exists()) userFile.delete();
        // The cache is handed a list that holds exactly this one user.
        List<UserBean> userBeans = new ArrayList<>();
        userBeans.add(user);
        FileListCache cache = new FileListCache<>(MyApplication.instance, "user.mc");
        cache.save(userBeans);
    }
}
