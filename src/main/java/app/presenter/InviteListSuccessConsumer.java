/*
 * Handles a paged invitee response for an InvitePresenter. After loading is cleared, a 200 status
 * passes the page list and its has-next-page flag to the InvitationView. Any other status shows
 * the server message as a toast.
 */
package app.presenter;

import com.norvatec.laladan.model.bean.BaseResponse;

import java.util.List;

import app.presenter.contract.InvitationView;
import app.util.RxHooks;
import common.util.FileUtils;

import io.reactivex.functions.Consumer;

@SuppressWarnings("unchecked")
public class InviteListSuccessConsumer implements Consumer<BaseResponse> {
    public final InvitePresenter presenter;

    public InviteListSuccessConsumer(InvitePresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void accept(BaseResponse response) throws Exception {
        presenter.view.hideLoading();
        if (response.getStatus() == 200) {
            // A 200 response is expected to carry page info; the list is not null-checked and goes
            // to the view unchanged.
            List list = response.getPageInfo()
                .getList();
            InvitationView view = (InvitationView) presenter.view;
            view.showInvitees(list, response.getPageInfo()
                .isHasNextPage());
        } else {
            RxHooks.showShortToast(FileUtils.builder("")
                .append(response.getMessage())
                .toString());
        }
    }
}
