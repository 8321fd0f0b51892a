/*
 * Handles a banner response for the home screen. It always clears the loading indicator first.
 * Only a status of 200 with a non-empty URL list hands the BannerBean to the HomeFragment banner.
 */
package app.presenter;

import com.norvatec.laladan.model.bean.BannerBean;
import com.norvatec.laladan.model.bean.BaseResponse;
import com.norvatec.laladan.ui.fragment.home.HomeFragment;

import io.reactivex.functions.Consumer;

@SuppressWarnings("unchecked")
public class BannerConsumer implements Consumer<BaseResponse> {
    public final HomeDataPresenter presenter;

    public BannerConsumer(HomeDataPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void accept(BaseResponse response) throws Exception {
        presenter.view.hideLoading();
        if (response.getStatus() == 200) {
            BannerBean result = (BannerBean) response.getData();
            // An empty or missing URL list leaves the current banner as it is rather than clearing
            // it.
            if (result != null && result.getUrlList() != null && result.getUrlList()
                .size() > 0) {
                ((HomeFragment) presenter.view).banner.setData(result);
            }
        }
    }
}
