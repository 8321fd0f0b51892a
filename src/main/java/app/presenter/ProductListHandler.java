/*
 * On a 200 response, hands the RuleBean list to RuleView.showRules without a null check, so the
 * view must implement RuleView; other statuses only hide the loading indicator.
 */
package app.presenter;

import app.presenter.contract.RuleView;

import com.norvatec.laladan.model.bean.BaseResponse;
import com.norvatec.laladan.model.bean.RuleBean;

import io.reactivex.functions.Consumer;

import java.util.List;

public class ProductListHandler implements Consumer<BaseResponse<RuleBean>> {
    public final ProductListPresenter presenter;

    public ProductListHandler(ProductListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(BaseResponse<RuleBean> response) throws Exception {

        presenter.view.hideLoading();

        if (response.getStatus() == 200) {
            List<RuleBean> rules=response.getList();
            ((RuleView)presenter.view).showRules(rules);
        }
    }
}
