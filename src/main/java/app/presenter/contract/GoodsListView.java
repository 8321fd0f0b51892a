/*
 * Goods list view; showGoodsList receives a list of goods plus a hasNext flag.
 */
package app.presenter.contract;

import app.base.LoadingView;
import com.norvatec.laladan.model.bean.GoodsBean;

import java.util.List;

public interface GoodsListView extends LoadingView {
    
    void showGoodsList(List<GoodsBean> goods,boolean hasNext);
}
