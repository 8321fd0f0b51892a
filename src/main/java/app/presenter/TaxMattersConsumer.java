/*
 * Clears loading and shows the taxation message from the first item of a 200 response. A non-200
 * status and a null or empty list both end in the same failure toast.
 */
package app.presenter;

import com.norvatec.laladan.model.bean.BaseResponse;
import com.norvatec.laladan.model.bean.TaxMattersBean;

import java.util.List;

import app.util.RxHooks;

import io.reactivex.functions.Consumer;

@SuppressWarnings("unchecked")
public class TaxMattersConsumer implements Consumer<BaseResponse> {
    public final TaxMattersPresenter presenter;

    public TaxMattersConsumer(TaxMattersPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void accept(BaseResponse response) throws Exception {
        presenter.view.hideLoading();
        if (response.getStatus() == 200) {
            List<TaxMattersBean> list = response.getList();
            if (list != null && list.size() > 0) {
                presenter.view.showTaxationMessage(list.get(0)
                    .getTaxationMessage());
                // Returning here skips the failure toast below.
                return;
            }
        }
        RxHooks.showShortToast("获取税款事宜失败");
    }
}
