/*
 * On a 200 response, passes the page's goods and the hasNextPage flag to
 * GoodsListView.showGoodsList; any other status shows a fixed search-failed toast instead of the
 * server message.
 */
package app.presenter;

import app.presenter.contract.GoodsListView;
import app.util.RxHooks;

import com.norvatec.laladan.model.bean.BaseResponse;
import com.norvatec.laladan.model.bean.GoodsBean;

import io.reactivex.functions.Consumer;

import java.util.List;

public class SearchResultHandler implements Consumer<BaseResponse<GoodsBean>> {
    public final SearchPresenter presenter;

    public SearchResultHandler(SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(BaseResponse<GoodsBean> response) throws Exception {

        presenter.view.hideLoading();

        if (response.getStatus() == 200) {

            // pageInfo must be non-null here, and the view must implement GoodsListView or the
            // cast below fails.
            List<GoodsBean> goodsBeans = response.getPageInfo().getList();
            ((GoodsListView) presenter.view).showGoodsList(goodsBeans, response.getPageInfo().isHasNextPage());

        } else {
            RxHooks.showShortToast( "搜索产品失败");
        }
    }
}
