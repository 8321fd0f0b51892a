/*
 * Keeps the indicator dots of a ShareBannerPagerAdapter in step with its pager. When a page is
 * selected, every dot is reset to the normal drawable and the dot at that position gets the
 * checked one.
 */
package app.ui.home.pager;

import androidx.viewpager.widget.ViewPager;

import com.norvatec.laladan.R;

public class SharePageChangeListener implements ViewPager.OnPageChangeListener {

    public final ShareBannerPagerAdapter pagerAdapter;

    public SharePageChangeListener(ShareBannerPagerAdapter pagerAdapter) {
        this.pagerAdapter = pagerAdapter;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Do Nothing
    }

    @Override
    public void onPageSelected(int position) {
        // Resetting all dots first leaves only one highlighted, whichever page was selected
        // before.
        for (int i = 0; i < pagerAdapter.dots.size(); i++) {
            pagerAdapter.dots.get(i).setBackgroundResource(R.drawable.shape_splash_dot_normal);
        }
        pagerAdapter.dots.get(position).setBackgroundResource(R.drawable.shape_splash_dot_checked);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Do Nothing
    }
}
