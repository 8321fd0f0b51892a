/*
 * Routes the withdraw finish screen's title-bar back click into the activity's regular back-press
 * path.
 */
package app.ui.income;

import com.norvatec.laladan.ui.activity.income.WithdrawFinishActivity;
import com.norvatec.laladan.ui.view.TitleView;

public class WithdrawFinishBackListener extends TitleView.TitleListener {
    public final WithdrawFinishActivity activity;

    public WithdrawFinishBackListener(WithdrawFinishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick() {
        activity.onBackPressed();
    }
}
