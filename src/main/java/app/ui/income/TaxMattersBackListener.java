/*
 * Connects the tax matters screen's title-bar back click to that activity's normal back handling.
 */
package app.ui.income;

import com.norvatec.laladan.ui.activity.income.TaxMattersActivity;
import com.norvatec.laladan.ui.view.TitleView;

public class TaxMattersBackListener extends TitleView.TitleListener {

    public final TaxMattersActivity activity;

    public TaxMattersBackListener(TaxMattersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick() {
        activity.onBackPressed();
    }

}
