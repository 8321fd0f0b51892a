/*
 * Connects the quantity view's decrease button to the order screen. The clicked count minus one is
 * passed to WXPayEntryActivity.changeNumber, together with the stored activity.
 */
package core.mobile.app.listener;

import com.norvatec.laladan.ui.view.InputNumberView;
import com.norvatec.laladan.wxapi.WXPayEntryActivity;

/**
 * Quantity buttons of the order form: add and less both go through WXPayEntryActivity.changeNumber,
 * which ignores counts below 1.
 */
public class InputNumberListener implements InputNumberView.NumberChangeListener {
    public final WXPayEntryActivity activity;

    public InputNumberListener(WXPayEntryActivity activity) {
        this.activity = activity;
    }

    public void onLessClick(int number) {
        // For example, tapping less at 3 requests 2.
        WXPayEntryActivity.changeNumber(activity, number - 1);
    }
}
