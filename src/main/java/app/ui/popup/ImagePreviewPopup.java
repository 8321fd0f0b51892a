/*
 * Full-width popup that pages through a list of image URLs under a "current/total" title. The
 * constructor builds one PhotoView per URL up front, hands them to ImagePagerAdapter, jumps to the
 * start position and attaches PreviewPageChangeListener. That listener writes back position and
 * rewrites the title. PreviewDismissClickListener closes the popup from the close button.
 */
package app.ui.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.util.RxHooks;

import com.github.chrisbanes.photoview.PhotoView;
import com.norvatec.laladan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片预览
 */
public class ImagePreviewPopup extends PopupWindow {

    public Context context;
    public TextView titleView;
    public ImageView closeButton;
    public ViewPager pager;
    public View anchorView;
    public List<String> imageUrls;
    /**
     * Zero-based index of the shown image, kept in step with the pager by the page listener.
     */
    public int position;

    public ImagePreviewPopup(Context context, View anchorView, List<String> imageUrls, int position) {
        super(context);
        this.context = context;
        this.anchorView = anchorView;
        this.imageUrls = imageUrls;
        this.position = position;

        View popupView = LayoutInflater.from(this.context).inflate(R.layout.popup_pic, null);

        titleView = popupView.findViewById(R.id.title_tv);
        closeButton = popupView.findViewById(R.id.close_btn);
        pager = popupView.findViewById(R.id.pager);

        this.setContentView(popupView);

        // The title is one-based: position 0 with three URLs shows "1/3".
        titleView.setText((this.position + 1) + "/" + this.imageUrls.size());
        final List<View> views = new ArrayList<>();
        // Each URL gets its own PhotoView before the pager has an adapter, with add_image_bg
        // passed to RxHooks.loadImage along with the URL.
        for (String imageUrl : this.imageUrls) {
            PhotoView photoView = new PhotoView(this.context);
            RxHooks.loadImage(this.context, imageUrl, R.mipmap.add_image_bg, photoView);
            views.add(photoView);
        }
        pager.setAdapter(new ImagePagerAdapter(views));

        // Set after the adapter so the index refers to existing pages. The listener is added
        // afterwards and is not called for this jump, so the title written above covers the first
        // page.
        pager.setCurrentItem(this.position);
        pager.addOnPageChangeListener(new PreviewPageChangeListener(this));
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable, so the popup takes input focus and receives touches
        // outside its area.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();

        // A transparent background leaves only the inflated layout visible.
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        this.setBackgroundDrawable(dw);

        closeButton.setOnClickListener(new PreviewDismissClickListener(this));
    }

    /**
     * ViewPager适配器
     */
    public static class ImagePagerAdapter extends PagerAdapter {
        /**
         * Pages in list order; each view serves as its own page key, since isViewFromObject
         * compares identity.
         */
        public List<View> views;

        public ImagePagerAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /**
         * The pager adds and removes the same PhotoView instances as pages come and go, so they
         * are reused rather than rebuilt.
         */
        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView(views.get(position));
        }

        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewPager) container).addView(views.get(position));
            return views.get(position);
        }
    }

}
