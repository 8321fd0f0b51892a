/*
 * Keeps the image preview's stored position and its "current/total" title in step with the pager;
 * the two scroll callbacks do nothing.
 */
package app.ui.popup;

import androidx.viewpager.widget.ViewPager;

public class PreviewPageChangeListener implements ViewPager.OnPageChangeListener {
    public final ImagePreviewPopup popup;

    public PreviewPageChangeListener(ImagePreviewPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Selecting index 2 with five URLs stores 2 and shows "3/5".
        popup.position = position;
        popup.titleView.setText((popup.position + 1) + "/" + popup.imageUrls.size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
