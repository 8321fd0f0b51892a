/*
 * On a 200 response, passes the page's messages and the hasNextPage flag to
 * UserMessageView.showUserMessages; any other status toasts the server message, shown as "null"
 * when it is absent.
 */
package app.presenter;

import app.presenter.contract.UserMessageView;
import app.util.RxHooks;

import com.norvatec.laladan.model.bean.BaseResponse;
import com.norvatec.laladan.model.bean.UserMessageBean;

import io.reactivex.functions.Consumer;

import java.util.List;

public class MessageListHandler implements Consumer<BaseResponse<UserMessageBean>> {
    public final MessagePresenter presenter;

    public MessageListHandler(MessagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(BaseResponse<UserMessageBean> response) throws Exception {

        presenter.view.hideLoading();

        if (response.getStatus() == 200) {

            // pageInfo must be non-null here, and the view must implement UserMessageView or the
            // cast below fails.
            List<UserMessageBean> userMessageBeans = response.getPageInfo().getList();
            ((UserMessageView) presenter.view).showUserMessages(userMessageBeans, response.getPageInfo().isHasNextPage());

        } else {
            RxHooks.showShortToast("" + response.getMessage());
        }
    }
}
