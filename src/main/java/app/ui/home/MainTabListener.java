/*
 * Passes a selected tab position to the activity's tab switch, status bar styling and fragment
 * refresh, in that order.
 */
package app.ui.home;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.norvatec.laladan.ui.activity.home.MainActivity;

public class MainTabListener implements OnTabSelectListener {
    public final MainActivity activity;

    public MainTabListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelect(int position) {
        MainActivity.switchTab(activity, position);
        activity.initStatusBarStyle(position);
        activity.refreshTabFragment(position);
    }

    /**
     * Reselecting the current tab does nothing.
     */
    @Override
    public void onTabReselect(int position) {

    }
}
