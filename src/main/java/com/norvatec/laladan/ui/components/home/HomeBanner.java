package com.norvatec.laladan.ui.components.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import c.c.a.c.a_2;
import c.c.a.c.b_2;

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
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_home_banner, this, true);
        banner = (ConvenientBanner) view.findViewById(R.id.banner);
    }

    public void setData(BannerBean bean) {
        banner.a(
                new a_2() {
                    @Override
                    public b_2 a(View itemView) {
                        return new HomeBannerHolder(getContext(), itemView);
                    }

                    @Override
                    public int a() {
                        return R.layout.item_home_banner;
                    }
                },
                bean.getUrlList())
                .a(new int[]{2131558415, 2131558416})
                .a(ConvenientBanner.b_2.CENTER_HORIZONTAL);

        banner.a();
    }

    public static class HomeBannerHolder extends b_2 {
        public ImageView imageView;
        public Context context;

        public HomeBannerHolder(Context context, View itemView) {
            super(itemView);
            this.context = context;
        }

        @Override
        public void a(Object data) {
            BannerBean.BannerItemBean itemBean = (BannerBean.BannerItemBean) data;

            if (itemBean != null && itemBean.getUrl() != null) {
                RxHooks.loadImage(context, itemBean.getUrl(), 2131558414, imageView);
            }
        }

        @Override
        public void a(View itemView) {
            imageView = itemView.findViewById(R.id.iv_image);
            imageView.setScaleType(ImageView.ScaleType.CENTER);
        }
    }
}
