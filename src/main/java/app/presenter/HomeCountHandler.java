/*
 * On a 200 response, unboxes the data payload as an Integer and passes it to
 * HomeFragment.updateUnreadCount; other statuses are ignored.
 */
package app.presenter;

import com.norvatec.laladan.model.bean.BaseResponse;
import com.norvatec.laladan.ui.fragment.home.HomeFragment;

import io.reactivex.functions.Consumer;

public class HomeCountHandler implements Consumer<BaseResponse> {
    public final HomeDataPresenter presenter;

    public HomeCountHandler(HomeDataPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(BaseResponse response) throws Exception {

        if (response.getStatus() == 200) {
            // A null payload makes intValue throw NullPointerException.
            int count = ((Integer) response.getData()).intValue();
            ((HomeFragment) presenter.view).updateUnreadCount(count);
        }
    }
}
