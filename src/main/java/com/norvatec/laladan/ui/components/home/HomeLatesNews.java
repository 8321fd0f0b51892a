package com.norvatec.laladan.ui.components.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import c.g.a.a_2;
import c.g.a.b.b_2;

import com.gongwen.marqueen.MarqueeView;
import com.norvatec.laladan.R;
import com.norvatec.laladan.model.bean.LatestNewsBean;

import java.util.List;

public class HomeLatesNews extends LinearLayout {
    @BindView(R.id.mv_latest_news)
    public MarqueeView mMvLatestNews;
    @BindView(R.id.ll_latest_news)
    public LinearLayout mLlLatestNews;

    public HomeLatesNews(Context context) {
        super(context);
        initView();
    }

    public HomeLatesNews(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public HomeLatesNews(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.view_home_latest_news, this, true);
        ButterKnife.bind(inflate);
    }

    public void setData(List<LatestNewsBean> dataList) {
        LatestNewsFactory factory = new LatestNewsFactory(getContext());
        factory.a(dataList);
        mMvLatestNews.setMarqueeFactory(factory);

        mMvLatestNews.setOnItemClickListener(new b_2() {
            @Override
            public void a(View view, Object o, int position) {
            }
        });
    }

    public void startMarquee() {
        mMvLatestNews.startFlipping();
    }

    public void stopMarquee() {
        mMvLatestNews.stopFlipping();
    }

    public class LatestNewsFactory extends a_2<RelativeLayout, LatestNewsBean> {
        public LayoutInflater inflater;

        public LatestNewsFactory(Context context) {
            super(context);
            inflater = LayoutInflater.from(context);
        }
    }
}
