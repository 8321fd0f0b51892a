/*
 * Swipe-to-refresh handler for the income fragment; each pull calls loadIncomeData with 1, and the
 * fragment does the loading.
 */
package app.ui.income.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norvatec.laladan.ui.fragment.income.InComeFragment;

public class InComeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final InComeFragment fragment;

    public InComeRefreshListener(InComeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadIncomeData(1);
    }
}
