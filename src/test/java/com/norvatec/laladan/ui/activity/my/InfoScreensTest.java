/*
 * Checks three informational screens of the My section after logging in a fresh user. RuleActivity
 * builds one child view per tier in parallel LinearLayout columns from the server's rules.
 * AboutActivity shows the app version and opens WebActivity with a title and url extra for each
 * agreement row. GuideActivity finishes when its title bar's back button is clicked.
 */
package com.norvatec.laladan.ui.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.DensityUtil;

import com.norvatec.laladan.R;
import com.norvatec.laladan.ui.activity.login.WebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.TestSupport;

/** The guide, the distribution rules from the server, and about with its agreement pages. */
@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {

    @Before
    public void login() {
        TestSupport.startServer();
        TestSupport.loginNewUser();
    }

    private static String cell(LinearLayout column, int row) {
        // Reads the row-th child of a column, which must be a TextView.
        return ((TextView) column.getChildAt(row)).getText().toString();
    }

    @Test
    public void rulesShowEachTierWithItsMinimumAndRate() {
        RuleActivity rules = Robolectric.buildActivity(RuleActivity.class).setup().get();
        // The columns are filled when the server's rules arrive, so the test waits for the first
        // cell.
        TestSupport.waitUntil(() -> rules.mLlName.getChildCount() > 0);
        // Each column holds one cell per tier, so equal counts keep the rows aligned.
        assertEquals(rules.mLlName.getChildCount(), rules.mLlRate.getChildCount());
        // a minimum of up to four digits is shown as it is, longer ones in ten-thousands (w)
        assertEquals("黑铁", cell(rules.mLlName, 0));
        assertEquals(">=0", cell(rules.mLlSalesVolume, 0));
        // Rates are shown with one decimal place and a percent sign.
        assertEquals("10.0%", cell(rules.mLlRate, 0));
        assertEquals("白银", cell(rules.mLlName, 2));
        assertEquals(">=5w", cell(rules.mLlSalesVolume, 2));
        assertEquals("15.0%", cell(rules.mLlRate, 2));
    }

    @Test
    public void aboutShowsVersionAndOpensAgreements() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The version label is expected to match DensityUtil.getVersionName for the same context.
        assertEquals(DensityUtil.getVersionName(about), about.mTvVersion.getText().toString());
        String[][] pages = {{"用户协议", "https://www.agreements.example/xy/yhfwxy.html"},
                {"隐私协议", "https://www.agreements.example/xy/ysbhxy.html"}};
        int[] rows = {R.id.fsv_user_agreement, R.id.fsv_privacy_agreement};
        // pages and rows are paired by index, so each row is checked against its own title and
        // url.
        for (int i = 0; i < rows.length; i++) {
            about.findViewById(rows[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity removes the intent it returns, so each pass reads the intent
            // its own click started.
            Intent web = shadowOf(about).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(pages[i][0], web.getStringExtra("title"));
            assertEquals(pages[i][1], web.getStringExtra("url"));
        }
    }

    @Test
    public void guideGoesBackFromItsTitle() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        assertEquals("新手指南", ((TextView) guide.mTitleView.findViewById(R.id.titleText)).getText().toString());
        guide.mTitleView.findViewById(R.id.backButton).performClick();
        // The activity is already finishing with no looper idle, so the back click calls finish
        // synchronously.
        assertTrue(guide.isFinishing());
    }
}
