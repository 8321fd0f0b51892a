/*
 * On a 200 response with a non-empty list, compares the first VersionBean's version with the
 * installed version name. When the server's number is larger, it asks HomeFragment to show an
 * update dialog with the force-update flag.
 */
package app.presenter;

import app.util.DensityUtil;

import com.norvatec.laladan.app.MyApplication;
import com.norvatec.laladan.model.bean.BaseResponse;
import com.norvatec.laladan.model.bean.VersionBean;
import com.norvatec.laladan.ui.fragment.home.HomeFragment;

import io.reactivex.functions.Consumer;

public class VersionCheckHandler implements Consumer<BaseResponse<VersionBean>> {
    public final HomeDataPresenter presenter;

    public VersionCheckHandler(HomeDataPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(BaseResponse<VersionBean> response) throws Exception {

        presenter.view.hideLoading();

        if (response.getStatus() == 200) {

            if (response.getList() != null && response.getList().size() > 0) {
                VersionBean versionBean = response.getList().get(0);
                // Both strings are parsed as whole integers: server "12" against installed "11"
                // shows the dialog, equal values do not, and a dotted string such as "1.2" throws
                // NumberFormatException.
                int version = Integer.parseInt(versionBean.getVersion());
                int current = Integer.parseInt(DensityUtil.getVersionName(MyApplication.instance));
                if(version>current) {
                    ((HomeFragment) presenter.view).showUpdateDialog(versionBean.isForceUpdate());

                }
            }
        }
    }
}
