/*
 * Success callback for a HomePresenter GoodsBean request. On status 200 with a non-empty list, it
 * shows the first product and builds a banner from that product's picture URL. Other statuses and
 * empty lists only hide the loading indicator.
 */
package app.presenter;

import com.norvatec.laladan.model.bean.BaseResponse;
import com.norvatec.laladan.model.bean.GoodsBannerBean;
import com.norvatec.laladan.model.bean.GoodsBean;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailHandler implements Consumer<BaseResponse<GoodsBean>> {
    public final HomePresenter presenter;

    public GoodsDetailHandler(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(BaseResponse<GoodsBean> response) throws Exception {

        presenter.view.hideLoading();

        if (response.getStatus() == 200) {
            if (response.getList() != null && response.getList().size() > 0) {
                presenter.view.showGoods(response.getList().get(0));
                // The banner gets a one-element URL list, so it shows just the product's main
                // picture.
                GoodsBannerBean goodsBannerBean = new GoodsBannerBean();
                List<String> imgs=new ArrayList<>();
                imgs.add(response.getList().get(0).getProductPictureUrl());
                goodsBannerBean.setUrlList(imgs);
                presenter.view.showBanner(goodsBannerBean);
            }
        }
    }
}
