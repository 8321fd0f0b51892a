/*
 * Shows an auto-scrolling image banner on the home screen. The constructors inflate
 * view_home_banner into the view and keep its ConvenientBanner. setData passes the banner the item
 * list from a BannerBean and builds one HomeBannerHolder per page from item_home_banner. It then
 * sets a centered two-state indicator and starts turning. Unlike the goods banner, pages carry
 * BannerItemBean objects, and the size comes from the layout alone.
 */
package com.norvatec.laladan.ui.components.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;

import app.util.RxHooks;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.norvatec.laladan.R;
import com.norvatec.laladan.model.bean.BannerBean;

public class HomeBanner extends LinearLayout {
    public ConvenientBanner banner;

    public HomeBanner(Context context) {
        super(context);
        initView();
    }

    public HomeBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public HomeBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        // attachToRoot true puts the layout's views inside this view and returns this view, so
        // findViewById searches its new children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_home_banner, this, true);
        banner = view.findViewById(R.id.banner);
    }

    public void setData(BannerBean bean) {
        // Though named getUrlList, the list must hold BannerItemBean objects, since updateUI casts
        // each page's data to that type.
        banner.setPages(
                new CBViewHolderCreator() {
                    @Override
                    public Holder createHolder(View itemView) {
                        return new HomeBannerHolder(getContext(), itemView);
                    }

                    @Override
                    public int getLayoutId() {
                        return R.layout.item_home_banner;
                    }
                },
                bean.getUrlList())
                .setPageIndicator(new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);

        banner.startTurning();
    }

    public static class HomeBannerHolder extends Holder {
        public ImageView imageView;
        public Context context;

        public HomeBannerHolder(Context context, View itemView) {
            super(itemView);
            this.context = context;
        }

        @Override
        public void updateUI(Object data) {
            BannerBean.BannerItemBean itemBean = (BannerBean.BannerItemBean) data;

            // An entry that is null or has no URL is skipped, and the image view gets no new load.
            if (itemBean != null && itemBean.getUrl() != null) {
                RxHooks.loadImage(context, itemBean.getUrl(), R.mipmap.placeholder_banner, imageView);
            }
        }

        @Override
        public void initView(View itemView) {
            imageView = itemView.findViewById(R.id.iv_image);
            imageView.setScaleType(ImageView.ScaleType.CENTER);
        }
    }
}
