package app.presenter.contract;

import app.base.LoadingView;
import com.norvatec.laladan.model.bean.GoodsBannerBean;
import com.norvatec.laladan.model.bean.GoodsBean;

/**
 * Goods detail view. Goods, banner and the share URL each arrive through a separate call.
 */
public interface GoodsDetailView extends LoadingView {
    
    void showGoods(GoodsBean goods);
    
    void showBanner(GoodsBannerBean banner);
    
    void showShareUrl(String shareUrl);
}
