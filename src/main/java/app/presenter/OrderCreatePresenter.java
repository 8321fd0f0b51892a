/*
 * Places an order and reports the result to the view. The fromWeb flag picks one of two paths. One
 * builds a separate ApiClient for a fixed base address and only clears loading on success; the
 * other uses the injected client and shows the new order's info. Both paths clear loading and show
 * the same failure toast on error, and both register their subscription through addDisposable.
 */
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

    /**
     * Both paths pass every order field to placeOrder in the same order; only the client and the
     * final boolean differ, and that boolean matches fromWeb.
     */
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
            // A new client is built on every call instead of using the injected one, and the last
            // argument is always true.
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
                    .subscribe(new Consumer<BaseResponse<OrderInfo>>() {
                        // Success only clears loading; the status and body are not read, so the
                        // view gets no order info on this path.
                        @Override public void accept(BaseResponse<OrderInfo> response) throws Exception {
                            view.hideLoading();
                        }
                    }, new Consumer<Throwable>() {
                        @Override public void accept(Throwable throwable) throws Exception {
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
                    .subscribe(new Consumer<BaseResponse<OrderInfo>>() {
                        @Override public void accept(BaseResponse<OrderInfo> response) throws Exception {
                            view.hideLoading();
                            // Shows the first order's info only for status 200 with a non-empty
                            // list; a 200 with no orders gets the same failure toast as a non-200
                            // status.
                            if (response.getStatus() == 200 && response.getList() != null && response.getList()
                                .size() > 0) {
                                OrderInfo order = response.getList()
                                    .get(0);
                                view.showOrderInfo(order.getOrderInfo());
                            } else {
                                RxHooks.showShortToast("下单失败,请稍后再试");
                            }
                        }
                    }, new Consumer<Throwable>() {
                        // Request or parsing errors end up here; the toast is the same as for a
                        // bad response, so the user sees one message for both cases.
                        @Override public void accept(Throwable throwable) throws Exception {
                            view.hideLoading();
                            RxHooks.showShortToast("下单失败,请稍后再试");
                            throwable.printStackTrace();
                        }
                    })
            );
        }
    }

}
