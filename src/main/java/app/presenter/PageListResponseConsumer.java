/*
 * Reply handler for a paged message request: after hiding loading, status 200 passes the page's
 * list and its hasNextPage flag to the view, cast to MessageView.
 */
package app.presenter;

import app.presenter.contract.MessageView;
import app.util.ToastUtils;
import com.norvatec.laladan.model.bean.BaseResponse;

import java.util.List;

public class PageListResponseConsumer implements io.reactivex.functions.Consumer<BaseResponse> {
    public final SystemMessagePresenter presenter;
    public PageListResponseConsumer(SystemMessagePresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void accept(BaseResponse response) throws Exception {
        presenter.view.hideLoading();
        if (response.getStatus() == 200) {
            List list = response.getPageInfo().getList();
            ((MessageView) presenter.view).showMessages(list, response.getPageInfo().isHasNextPage());
        } else {
            // Concatenating with "" turns a null message into the text "null" instead of failing.
            ToastUtils.showShortToast("" + response.getMessage());
        }
    }
}
