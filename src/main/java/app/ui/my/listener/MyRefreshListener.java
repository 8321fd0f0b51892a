/*
 * Swipe-to-refresh handler for MyFragment that keeps the spinner showing and then requests the
 * user information again.
 */
package app.ui.my.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norvatec.laladan.ui.fragment.my.MyFragment;

public class MyRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MyFragment fragment;

    public MyRefreshListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // Refreshing is switched on explicitly; nothing in this handler switches it off.
        fragment.mRefreshLayout.setRefreshing(true);
        fragment.requestUserInfo();
    }
}
