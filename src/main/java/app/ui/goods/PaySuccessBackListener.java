/*
 * Routes a back click in the payment success screen's title bar to that activity's own back-press
 * handling.
 */
package app.ui.goods;

import com.norvatec.laladan.ui.activity.goods.PaySuccessActivity;
import com.norvatec.laladan.ui.view.TitleView;

public class PaySuccessBackListener extends TitleView.TitleListener {
    public final PaySuccessActivity activity;

    public PaySuccessBackListener(PaySuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick() {
        activity.onBackPressed();
    }
}
