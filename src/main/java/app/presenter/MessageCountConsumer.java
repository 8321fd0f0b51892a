/*
 * On status 200, reads the unread message count from the response data and stores it on
 * MyFragment. It shows the message dot when the count is above zero; other statuses are ignored.
 */
package app.presenter;

import com.norvatec.laladan.model.bean.BaseResponse;
import com.norvatec.laladan.ui.fragment.my.MyFragment;

import io.reactivex.functions.Consumer;

@SuppressWarnings("unchecked")
public class MessageCountConsumer implements Consumer<BaseResponse> {
    public final UserPresenter presenter;

    public MessageCountConsumer(UserPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void accept(BaseResponse response) throws Exception {
        if (response.getStatus() == 200) {
            int count = (Integer) response.getData();
            MyFragment fragment = (MyFragment) presenter.view;
            fragment.unreadCount = count;
            fragment.mFsvMessage.setShowDot(count > 0);
        }
    }
}
