/*
 * Maps the ranking screen's title-bar back click onto the activity's own back-press behavior.
 */
package app.ui.home;

import com.norvatec.laladan.ui.activity.home.UserRankingActivity;
import com.norvatec.laladan.ui.view.TitleView;

public class UserRankingBackListener extends TitleView.TitleListener {
    public final UserRankingActivity activity;

    public UserRankingBackListener(UserRankingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick() {
        activity.onBackPressed();
    }
}
