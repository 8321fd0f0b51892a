/*
 * Highlights one of SplashActivity's three indicator dots to match the selected page; scroll
 * progress and scroll-state changes are ignored.
 */
package app.ui.splash.click;

import androidx.viewpager.widget.ViewPager;

import com.norvatec.laladan.R;
import com.norvatec.laladan.ui.activity.splash.SplashActivity;

public class SplashPageChangeListener implements ViewPager.OnPageChangeListener {

    public final SplashActivity activity;

    public SplashPageChangeListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Do Nothing
    }

    @Override
    public void onPageSelected(int position) {
        // Each dot is set on its own, so position 1 gives dots 0 and 2 the normal drawable and dot
        // 1 the checked one; a position above 2 leaves all three normal.
        activity.mIvDot0.setBackgroundResource(position == 0 ? R.drawable.shape_splash_dot_checked : R.drawable.shape_splash_dot_normal);
        activity.mIvDot1.setBackgroundResource(position == 1 ? R.drawable.shape_splash_dot_checked : R.drawable.shape_splash_dot_normal);
        activity.mIvDot2.setBackgroundResource(position == 2 ? R.drawable.shape_splash_dot_checked : R.drawable.shape_splash_dot_normal);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Do Nothing
    }
}
