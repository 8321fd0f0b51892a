/*
 * Handles a paged list response for an IncomeListPresenter. After loading is cleared, a 200 status
 * passes the page list and its has-next-page flag to the IncomeView. Any other status shows the
 * server message as a toast.
 */
package app.presenter;

import com.norvatec.laladan.model.bean.BaseResponse;

import java.util.List;

import app.presenter.contract.IncomeView;
import app.util.RxHooks;
import common.util.FileUtils;

import io.reactivex.functions.Consumer;

@SuppressWarnings("unchecked")
public class InviteListConsumer implements Consumer<BaseResponse> {
    public final IncomeListPresenter presenter;

    public InviteListConsumer(IncomeListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void accept(BaseResponse response) throws Exception {
        presenter.view.hideLoading();
        if (response.getStatus() == 200) {
            // A 200 response is expected to carry page info; the list itself is not null-checked
            // and is passed to the view as it is.
            List list = response.getPageInfo()
                .getList();
            IncomeView view = (IncomeView) presenter.view;
            view.showIncomeDetails(list, response.getPageInfo()
                .isHasNextPage());
        } else {
            RxHooks.showShortToast(FileUtils.builder("")
                .append(response.getMessage())
                .toString());
        }
    }
}
