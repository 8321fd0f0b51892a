/*
 * Forwards the title bar's back click to the goods activity, which handles it like a system back
 * press.
 */
package app.ui.goods;

import com.norvatec.laladan.ui.activity.goods.GoodsActivity;
import com.norvatec.laladan.ui.view.TitleView;

public class GoodsBackListener extends TitleView.TitleListener {
    public final GoodsActivity activity;

    public GoodsBackListener(GoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick() {
        activity.onBackPressed();
    }
}
