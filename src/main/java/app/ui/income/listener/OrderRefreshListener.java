/*
 * Swipe-to-refresh handler for the order fragment.
 */
package app.ui.income.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norvatec.laladan.ui.fragment.income.OrderFragment;

public class OrderRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final OrderFragment fragment;

    public OrderRefreshListener(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // Marks the fragment as refreshing and clears the list's no-more state before calling
        // loadOrders with 1, so the reloaded list is not left marked as exhausted.
        fragment.refreshing = true;
        fragment.mRecycleView.setNoMore(false);
        fragment.loadOrders(1);
    }
}
