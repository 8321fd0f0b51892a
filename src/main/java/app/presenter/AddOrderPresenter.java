/*
 * Submits a project request for the logged-in user and reports the result to the add-order screen.
 * addOrder shows the loading indicator, sends the user id and the AddOrderBean fields through
 * ApiClient.submitProjectRequest, and registers the subscription with addDisposable. Status 200
 * calls AddOrderFragment.onSubmitSuccess. Any other status, or a thrown error, hides the indicator
 * and shows the same failure toast.
 */
package app.presenter;

import app.network.ApiClient;
import app.presenter.contract.AccountPresenter;
import app.util.RxHooks;

import com.norvatec.laladan.app.MyApplication;
import com.norvatec.laladan.model.bean.AddOrderBean;
import com.norvatec.laladan.model.bean.BaseResponse;
import com.norvatec.laladan.ui.fragment.addorder.AddOrderFragment;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class AddOrderPresenter extends AccountPresenter {
    public ApiClient api;

    @Inject
    public AddOrderPresenter(ApiClient api) {
        this.api = api;
    }

    public void addOrder(AddOrderBean addOrderBean) {

        view.showLoading();
        // Needs a logged-in user, because MyApplication.instance.user is used without a null check.
        // The arguments are positional and must follow the order of ApiClient.submitProjectRequest.
        addDisposable(api.submitProjectRequest(MyApplication.instance.user.getId(), addOrderBean.getType(), addOrderBean.getMainProductType(), addOrderBean.getDest(),
                addOrderBean.getCustomerTyep(), addOrderBean.getIsTender(), addOrderBean.getIsAssist(), addOrderBean.getCompanyName(),
                addOrderBean.getCustomerName(), addOrderBean.getCustomerPhone(), addOrderBean.getWeChat(), addOrderBean.getQq()).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse response) throws Exception {

                view.hideLoading();

                if (response.getStatus() == 200) {
                    // The attached view must be an AddOrderFragment; any other view type throws
                    // ClassCastException here.
                    AddOrderFragment addOrderFragment=(AddOrderFragment)view;
                    addOrderFragment.onSubmitSuccess();
                } else {
                    RxHooks.showShortToast("提交订单失败,请稍后再试");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

                // Hiding the indicator first keeps it from staying on screen after a failed
                // request.
                view.hideLoading();
                RxHooks.showShortToast("提交订单失败,请稍后再试");
                throwable.printStackTrace();

            }
        }));

    }
}
