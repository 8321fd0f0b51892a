/*
 * Forwards the title bar's back click to the given activity's onBackPressed, so any back handling
 * that activity overrides also applies to the title-bar button.
 */
package core.mobile.app.listener;

import android.app.Activity;

import com.norvatec.laladan.ui.view.TitleView;

/**
 * The title-bar back button behaves exactly like the system back key.
 */
public class TitleViewListener extends TitleView.TitleListener {
    public final Activity activity;

    public TitleViewListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick() {
        activity.onBackPressed();
    }
}
