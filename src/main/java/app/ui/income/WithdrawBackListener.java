/*
 * Handles the withdraw screen's title-bar back click by delegating to the activity's
 * onBackPressed.
 */
package app.ui.income;

import com.norvatec.laladan.ui.activity.income.WithdrawActivity;
import com.norvatec.laladan.ui.view.TitleView;

public class WithdrawBackListener extends TitleView.TitleListener {
    public final WithdrawActivity activity;

    public WithdrawBackListener(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick() {
        activity.onBackPressed();
    }
}
