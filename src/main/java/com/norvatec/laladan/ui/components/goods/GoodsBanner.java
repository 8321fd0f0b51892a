/*
 * Shows a square, auto-scrolling image banner for goods. Each constructor inflates
 * view_goods_banner into the view itself and sizes the ConvenientBanner to screen width by screen
 * width. setData gives the banner one page per URL, each drawn by a GoodsBannerHolder built from
 * item_product_banner. It then adds a centered two-state page indicator and starts turning.
 */
package com.norvatec.laladan.ui.components.goods;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;

import app.util.DensityUtil;
import app.util.RxHooks;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.norvatec.laladan.R;
import com.norvatec.laladan.model.bean.GoodsBannerBean;

public class GoodsBanner extends LinearLayout {
    public ConvenientBanner banner;

    public GoodsBanner(Context context) {
        super(context);
        initView();
    }

    public GoodsBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GoodsBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        // Inflating with attachToRoot true places the layout inside this view and returns this
        // view itself, so the banner is found among its new children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_goods_banner, this, true);
        banner = view.findViewById(R.id.banner);

        // Square banner: height equals the screen width
        int screenWidth = DensityUtil.getScreenWidth(getContext());
        // The cast to LinearLayout.LayoutParams holds only if the banner's parent in the layout is
        // a LinearLayout. Example: a 1080-pixel-wide screen gives a 1080 by 1080 banner.
        LayoutParams params = (LayoutParams) banner.getLayoutParams();
        params.width = screenWidth;
        params.height = screenWidth;
        banner.setLayoutParams(params);
    }

    public void setData(GoodsBannerBean bean) {
        // Every call sets the pages anew. The URL list must hold Strings, because each holder
        // casts its data to String.
        banner.setPages(
                new CBViewHolderCreator() {
                    @Override
                    public Holder createHolder(View itemView) {
                        return new GoodsBannerHolder(getContext(), itemView);
                    }

                    @Override
                    public int getLayoutId() {
                        return R.layout.item_product_banner;
                    }
                },
                bean.getUrlList())
                .setPageIndicator(new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);

        banner.startTurning();
    }

    public static class GoodsBannerHolder extends Holder {
        public ImageView imageView;
        public Context context;

        public GoodsBannerHolder(Context context, View itemView) {
            super(itemView);
            this.context = context;
        }

        @Override
        public void updateUI(Object data) {
            String url = (String) data;
            RxHooks.loadImage(context, url, R.mipmap.placeholder_banner, imageView);
        }

        @Override
        public void initView(View itemView) {
            imageView = itemView.findViewById(R.id.iv_image);
            // CENTER keeps the image at its own size in the middle of the page, without scaling.
            imageView.setScaleType(ImageView.ScaleType.CENTER);
        }
    }
}
