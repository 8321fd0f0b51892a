/*
 * Handles a swipe-to-refresh gesture on the message screen: flags the activity as refreshing,
 * resets its list's no-more state, then loads messages with argument 1.
 */
package app.ui.home;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norvatec.laladan.ui.activity.home.MessageActivity;

public class MessageRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MessageActivity activity;

    public MessageRefreshListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.isRefresh = true;
        activity.mRecycleView.setNoMore(false);
        activity.loadMessages(1);
    }
}
