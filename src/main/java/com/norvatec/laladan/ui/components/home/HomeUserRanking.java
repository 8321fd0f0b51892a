/*
 * Shows the home screen's user ranking card. Construction inflates view_home_user_ranking, binds
 * its fields and attaches a UserRankingAdapter in a vertical list with nested scrolling off.
 * setData puts a blank entry in front of the given list, shows at most its first eight entries and
 * reveals the all-week link only when more remain. That link opens UserRankingActivity with the
 * whole stored list.
 */
package com.norvatec.laladan.ui.components.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norvatec.laladan.R;
import com.norvatec.laladan.model.bean.UserRankingBean;
import com.norvatec.laladan.ui.activity.home.UserRankingActivity;
import com.norvatec.laladan.ui.adapter.home.UserRankingAdapter;

import java.util.List;

public class HomeUserRanking extends LinearLayout {
    @BindView(R.id.cv_rank)
    public LinearLayout mCvRank;
    @BindView(R.id.rv_ranking)
    public RecyclerView mRvRanking;
    @BindView(R.id.tv_all_week)
    public TextView mTvAllWeek;

    public UserRankingAdapter adapter;
    public List<UserRankingBean> rankingList;

    public HomeUserRanking(Context context) {
        super(context);
        initView();
    }

    public HomeUserRanking(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public HomeUserRanking(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_home_user_ranking, this, true);
        ButterKnife.bind(view);
        mRvRanking.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new UserRankingAdapter(getContext());
        mRvRanking.setAdapter(adapter);
        mRvRanking.setNestedScrollingEnabled(false);
    }

    public void setData(List<UserRankingBean> rankingList) {
        // An empty entry is put in front of the received list
        UserRankingBean first = new UserRankingBean();
        // This changes the caller's list in place, so calling setData twice with the same list
        // adds a second blank entry.
        rankingList.add(0, first);
        this.rankingList = rankingList;

        // Example: 10 received entries become 11, the adapter gets the first 8 (the blank one and
        // 7 received), and the link shows. 7 received become 8, all are shown, and the link is
        // hidden. subList is a view backed by rankingList, not a copy.
        adapter.setItems(rankingList.size() > 8 ? rankingList.subList(0, 8) : rankingList);
        // Since an entry was just added, the size is at least 1 here, so the card is always made
        // visible.
        if (rankingList.size() > 0) {
            mCvRank.setVisibility(View.VISIBLE);
        }
        mTvAllWeek.setVisibility(rankingList.size() > 8 ? View.VISIBLE : View.GONE);
        mRvRanking.setAdapter(adapter);
    }

    @OnClick(R.id.tv_all_week)
    public void onViewClicked() {
        UserRankingActivity.start(getContext(), rankingList);
    }
}
