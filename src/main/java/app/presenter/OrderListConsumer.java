/*
 * Feeds a paged order list into OrderFragment. On a refresh it replaces the adapter items and
 * resets the page to 1; otherwise it appends the items and advances the page counter. In both
 * cases the has-next-page flag is copied to the fragment.
 */
package app.presenter;

import com.norvatec.laladan.model.bean.BaseResponse;
import com.norvatec.laladan.ui.fragment.income.OrderFragment;

import java.util.List;

import app.util.RxHooks;
import common.util.FileUtils;

import io.reactivex.functions.Consumer;

@SuppressWarnings("unchecked")
public class OrderListConsumer implements Consumer<BaseResponse> {
    public final OrderPresenter presenter;

    public OrderListConsumer(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void accept(BaseResponse response) throws Exception {
        presenter.view.hideLoading();
        if (response.getStatus() == 200) {
            List list = response.getPageInfo()
                .getList();
            if (list != null) {
                // A 200 with an empty list shows the empty state and leaves the page counter and
                // items unchanged.
                if (list.size() > 0) {
                    boolean hasNextPage = response.getPageInfo()
                        .isHasNextPage();
                    OrderFragment fragment = (OrderFragment) presenter.view;
                    // Example: with currentPage at 2, a refresh sets it back to 1 and replaces the
                    // items, while a load-more response makes it 3 and appends.
                    if (fragment.refreshing) {
                        fragment.currentPage = 1;
                        fragment.adapter.setItems(list);
                    } else {
                        fragment.currentPage++;
                        fragment.adapter.addItems(list);
                    }
                    fragment.hasMore = hasNextPage;
                    return;
                }
                presenter.view.showEmpty();
                return;
            }
        }
        // Reached for a non-200 status or a null list.
        RxHooks.showShortToast(FileUtils.builder("")
            .append(response.getMessage())
            .toString());
    }
}
