/*
 * Connects SwipeRefreshLayout's refresh gesture on IncomeDetailActivity to a reload by setting the
 * activity's public fields directly.
 */
package app.ui.income;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norvatec.laladan.ui.activity.income.IncomeDetailActivity;

public class IncomeDetailRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final IncomeDetailActivity activity;

    public IncomeDetailRefreshListener(IncomeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh sets refresh mode and re-enables load-more, then reloads from page 1.
        activity.mIsRefresh = true;
        activity.mRecycleView.setNoMore(false);
        // loadPage runs last, after both settings are in place.
        activity.loadPage(1);
    }
}
