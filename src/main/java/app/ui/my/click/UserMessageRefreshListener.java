/*
 * Pull-to-refresh handler for UserMessageActivity that flags the activity as refreshing and
 * reloads the messages from page 1.
 */
package app.ui.my.click;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norvatec.laladan.ui.activity.my.UserMessageActivity;

public class UserMessageRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final UserMessageActivity activity;

    public UserMessageRefreshListener(UserMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // Refresh data
        activity.refreshing = true;
        // Resets the list's no-more state before loading page 1, so more pages can be loaded again
        // after the refresh.
        activity.mRecycleView.setNoMore(false);
        activity.loadMessages(1);
    }
}
