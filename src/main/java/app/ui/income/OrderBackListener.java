/*
 * Makes the order screen's title-bar back button behave like the system back press.
 */
package app.ui.income;

import com.norvatec.laladan.ui.activity.income.OrderActivity;
import com.norvatec.laladan.ui.view.TitleView;

public class OrderBackListener extends TitleView.TitleListener {
    public final OrderActivity activity;

    public OrderBackListener(OrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick() {
        activity.onBackPressed();
    }
}
