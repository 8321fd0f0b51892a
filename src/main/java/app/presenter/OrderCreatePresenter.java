package app.presenter;

import com.norvatec.laladan.model.bean.BaseResponse;
import com.norvatec.laladan.model.bean.OrderInfo;

import javax.inject.Inject;

import app.network.ApiClient;
import app.presenter.contract.ProfilePresenter;
import app.util.RxHooks;

import io.reactivex.functions.Consumer;

public class OrderCreatePresenter extends ProfilePresenter {
    public ApiClient api;

    @Inject public OrderCreatePresenter(ApiClient api) {
        this.api = api;
    }

    public void createOrder(final String goodsId,
        final String userId,
        final int num,
        final double price,
        final String customerName,
        final String phone,
        final String qq,
        final String weixin,
        final boolean fromWeb) {
        if (fromWeb) {
            addDisposable(
                new ApiClient("https://www.service.example/").placeOrder(goodsId,
                    userId,
                    num,
                    price,
                    customerName,
                    phone,
                    qq,
                    weixin,
                    true)
                    .subscribe(new Consumer() {
                        @Override public void accept(Object o) throws Exception {
                            BaseResponse response = (BaseResponse) o;
                            view.hideLoading();
                            response.getStatus();
                        }
                    }, new Consumer() {
                        @Override public void accept(Object o) throws Exception {
                            Throwable throwable = (Throwable) o;
                            view.hideLoading();
                            RxHooks.showShortToast("下单失败,请稍后再试");
                            throwable.printStackTrace();
                        }
                    })
            );
        } else {
            addDisposable(
                api.placeOrder(goodsId,
                    userId,
                    num,
                    price,
                    customerName,
                    phone,
                    qq,
                    weixin,
                    false)
                    .subscribe(new Consumer() {
                        @Override public void accept(Object o) throws Exception {
                            BaseResponse response = (BaseResponse) o;
                            view.hideLoading();
                            if (response.getStatus() == 200 && response.getList() != null && response.getList()
                                .size() > 0) {
                                OrderInfo order = (OrderInfo) response.getList()
                                    .get(0);
                                view.showOrderInfo(order.getOrderInfo());
                            } else {
                                RxHooks.showShortToast("下单失败,请稍后再试");
                            }
                        }
                    }, new Consumer() {
                        @Override public void accept(Object o) throws Exception {
                            Throwable throwable = (Throwable) o;
                            view.hideLoading();
                            RxHooks.showShortToast("下单失败,请稍后再试");
                            throwable.printStackTrace();
                        }
                    })
            );
        }
    }

}
