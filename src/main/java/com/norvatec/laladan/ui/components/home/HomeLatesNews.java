/*
 * Shows a scrolling strip of latest news lines on the home screen. The constructors inflate
 * view_home_latest_news and bind the marquee and container fields. setData wraps the news list in
 * a LatestNewsFactory, which turns each LatestNewsBean into a row showing its message, and hands
 * the factory to the MarqueeView. startMarquee and stopMarquee begin and end the flipping. setData
 * must run after construction, since it uses the bound marquee.
 */
package com.norvatec.laladan.ui.components.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gongwen.marqueen.MarqueeFactory;
import com.gongwen.marqueen.MarqueeView;
import com.gongwen.marqueen.util.OnItemClickListener;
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
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_home_latest_news, this, true);
        // inflate with attachToRoot true returns this view, so binding it fills this object's
        // @BindView fields through HomeLatesNews_ViewBinding.
        ButterKnife.bind(view);
    }

    public void setData(List<LatestNewsBean> dataList) {
        // A new factory is built on each call and given the whole list.
        LatestNewsFactory factory = new LatestNewsFactory(getContext());
        factory.setData(dataList);
        mMvLatestNews.setMarqueeFactory(factory);

        mMvLatestNews.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClickListener(View view, Object o, int position) {
            }
        });
    }

    public void startMarquee() {
        mMvLatestNews.startFlipping();
    }

    public void stopMarquee() {
        mMvLatestNews.stopFlipping();
    }

    public class LatestNewsFactory extends MarqueeFactory<RelativeLayout, LatestNewsBean> {
        public LayoutInflater inflater;

        public LatestNewsFactory(Context context) {
            super(context);
            inflater = LayoutInflater.from(context);
        }

        @Override
        public RelativeLayout generateMarqueeItemView(LatestNewsBean data) {
            // The row is inflated with no parent, so it is not attached anywhere yet. Its root
            // must be a RelativeLayout or the cast fails.
            RelativeLayout itemView = (RelativeLayout) inflater.inflate(R.layout.item_latest_news, null);
            ((TextView) itemView.findViewById(R.id.tv_news)).setText(data.getMessage());
            return itemView;
        }
    }
}
