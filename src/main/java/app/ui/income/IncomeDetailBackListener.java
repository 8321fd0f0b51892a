/*
 * Forwards the back click from the income detail screen's title bar to the activity's
 * onBackPressed.
 */
package app.ui.income;

import com.norvatec.laladan.ui.activity.income.IncomeDetailActivity;
import com.norvatec.laladan.ui.view.TitleView;

public class IncomeDetailBackListener extends TitleView.TitleListener {
    public final IncomeDetailActivity activity;

    public IncomeDetailBackListener(IncomeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick() {
        activity.onBackPressed();
    }
}
