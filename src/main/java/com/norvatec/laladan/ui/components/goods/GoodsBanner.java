package com.norvatec.laladan.ui.components.goods;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import c.c.a.c.a_2;
import c.c.a.c.b_2;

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
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_goods_banner, this, true);
        banner = (ConvenientBanner) view.findViewById(R.id.banner);

        // Square banner: height equals the screen width
        int screenWidth = DensityUtil.getScreenWidth(getContext());
        LayoutParams params = (LayoutParams) banner.getLayoutParams();
        params.width = screenWidth;
        params.height = screenWidth;
        banner.setLayoutParams(params);
    }

    public void setData(GoodsBannerBean bean) {
        banner.a(
                new a_2() {
                    @Override
                    public b_2 a(View itemView) {
                        return new GoodsBannerHolder(getContext(), itemView);
                    }

                    @Override
                    public int a() {
                        return R.layout.item_product_banner;
                    }
                },
                bean.getUrlList())
                .a(new int[]{2131558415, 2131558416})
                .a(ConvenientBanner.b_2.CENTER_HORIZONTAL);

        banner.a();
    }

    public static class GoodsBannerHolder extends b_2 {
        public ImageView imageView;
        public Context context;

        public GoodsBannerHolder(Context context, View itemView) {
            super(itemView);
            this.context = context;
        }

        @Override
        public void a(Object data) {
            String url = (String) data;
            RxHooks.loadImage(context, url, 2131558414, imageView);
        }

        @Override
        public void a(View itemView) {
            imageView = itemView.findViewById(R.id.iv_image);
            imageView.setScaleType(ImageView.ScaleType.CENTER);
        }
    }
}
