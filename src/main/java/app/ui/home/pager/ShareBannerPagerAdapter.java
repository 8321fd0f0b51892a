/*
 * Splits a list of share items into pages of eight, each page a RecyclerView laid out as a
 * four-column grid, and shows them in a ViewPager with one indicator dot per page. All pages and
 * dots are built in the constructor. The constructor also registers a SharePageChangeListener,
 * which reads the dots list to move the highlighted dot as the user changes pages.
 */
package app.ui.home.pager;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.base.BaseRecyclerAdapter;
import app.util.DensityUtil;

import com.norvatec.laladan.R;
import com.norvatec.laladan.model.bean.ShareBean;
import com.norvatec.laladan.ui.adapter.home.ShareAdapter;

import java.util.ArrayList;
import java.util.List;

public class ShareBannerPagerAdapter extends PagerAdapter {

    /**
     * Page views built once in the constructor and reused; the pager adds and removes these same
     * instances rather than creating new ones.
     */
    public List<RecyclerView> pageViews;

    // 分享内容
    public List<ShareBean> shareBeans;

    /**
     * Passed to every page's ShareAdapter, so item clicks on all pages reach the same handler.
     */
    public ShareAdapter.OnItemClickListener shareListener;

    // 滚动容器
    public ViewPager viewPager;

    // 上下文
    public Context context;

    // 小点容器
    public LinearLayout dotsContainer;

    // 小点size
    public int dotSize;

    // 小点margin
    public int dotMargin;

    // 指示器
    public List<View> dots = new ArrayList<>();

    public ShareBannerPagerAdapter(Context context,
                                   ViewPager viewPager,
                                   LinearLayout dotsContainer,
                                   List<ShareBean> shareBeans,
                                   ShareAdapter.OnItemClickListener shareListener) {
        this.viewPager = viewPager;
        this.dotsContainer = dotsContainer;
        this.context = context;
        // Converts 5 dp to pixels for the dot size; the margin reuses the same value, so the gap
        // after each dot equals its width.
        dotSize = DensityUtil.dp2px(5.0F);
        dotMargin = dotSize;
        this.shareBeans = shareBeans;
        this.shareListener = shareListener;

        pageViews = new ArrayList<>();

        // A null list is replaced by an empty one, which gives zero pages and zero dots instead of
        // failing on size().
        if (this.shareBeans == null) {
            this.shareBeans = new ArrayList<>();
        }

        // Counts full pages of eight; e.g. 19 items give 2 full pages (items 0 to 7 and 8 to 15)
        // and a remainder of 3, which becomes a third page holding items 16 to 18.
        int pages = this.shareBeans.size() / 8;
        int remainder = this.shareBeans.size() % 8;

        for (int i = 0; i < pages; i++) {
            RecyclerView rv = new RecyclerView(context);
            // Each full page takes the half-open range from i*8 to (i+1)*8.
            setupPage(rv, context, this.shareBeans.subList(i * 8, (i + 1) * 8));
            pageViews.add(rv);
        }

        // A trailing partial page is added only for a nonzero remainder, so 16 items give exactly
        // 2 pages and no empty third page.
        if (remainder > 0) {
            RecyclerView rv = new RecyclerView(context);
            setupPage(rv, context, this.shareBeans.subList(pages * 8, this.shareBeans.size()));
            pageViews.add(rv);
        }

        // 每页一个小点
        for (int i = 0; i < pageViews.size(); i++) {
            View dot = new View(this.context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dotSize, dotSize);
            // Only a right margin is set, so the dots sit in a row with a gap after each one.
            params.setMargins(0, 0, dotMargin, 0);
            dot.setLayoutParams(params);
            // The first dot starts highlighted because the pager opens on page 0.
            if (i == 0) {
                dot.setBackgroundResource(R.drawable.shape_splash_dot_checked);
            } else {
                dot.setBackgroundResource(R.drawable.shape_splash_dot_normal);
            }
            dots.add(dot);
            this.dotsContainer.addView(dot);
        }

        // Registered after the dots list is filled, because the listener indexes dots by page
        // position.
        viewPager.addOnPageChangeListener(new SharePageChangeListener(this));
    }

    /**
     * A four-column grid shows a full page of eight items as two rows of four; each page gets its
     * own ShareAdapter carrying the shared click listener.
     */
    public final void setupPage(RecyclerView rv, Context context, List<ShareBean> shareBeans) {
        rv.setLayoutManager(new GridLayoutManager(context, 4));
        BaseRecyclerAdapter<ShareBean> adapter = new ShareAdapter(context, shareListener);
        rv.setAdapter(adapter);
        adapter.addItems(shareBeans);
    }

    @Override
    public int getCount() {
        return pageViews.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns each page view as its own key, so an identity check is enough to
        // match them.
        return view == object;
    }

    /**
     * Detaches the cached page without discarding it, so the same view can be added again when the
     * user scrolls back.
     */
    @Override
    public void destroyItem(@NonNull View container, int position, @NonNull Object object) {
        ((ViewPager) container).removeView(pageViews.get(position));
    }

    /**
     * Adds the prebuilt page for this position and returns the view itself as the key that
     * isViewFromObject compares against.
     */
    @NonNull
    @Override
    public Object instantiateItem(@NonNull View container, int position) {
        ((ViewPager) container).addView(pageViews.get(position));
        return pageViews.get(position);
    }

}
