/*
 * Pull-to-refresh handler for InvitationListActivity that marks the activity as refreshing and
 * reloads the invitation list starting from page 1.
 */
package app.ui.my.click;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norvatec.laladan.ui.activity.my.InvitationListActivity;

public class InvitationListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final InvitationListActivity activity;

    public InvitationListRefreshListener(InvitationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // Refresh data
        activity.isRefreshing = true;
        // Clears the list's no-more state before requesting page 1, so further pages can be loaded
        // again after the refresh.
        activity.mRecycleView.setNoMore(false);
        activity.requestInvitations(1);
    }
}
