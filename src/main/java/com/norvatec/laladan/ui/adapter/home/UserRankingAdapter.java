/*
 * Renders a ranking list whose first row is a header from its own layout and whose other rows show
 * rank, user name, seven-day earnings, total earnings and an avatar for the UserRankingBean at the
 * same index. The view type is the position itself, so creation picks the header by type 0 and
 * binding skips it by position 0; both checks must change together.
 */
package com.norvatec.laladan.ui.adapter.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.base.BaseRecyclerAdapter;
import app.util.RxHooks;

import com.norvatec.laladan.R;
import com.norvatec.laladan.app.MyApplication;
import com.norvatec.laladan.model.bean.UserRankingBean;
import com.norvatec.laladan.ui.view.RotatingCircleView;

public class UserRankingAdapter extends BaseRecyclerAdapter<UserRankingBean> {

    public UserRankingAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only position 0 gives view type 0, so only that row gets the header layout; every other
        // position has its own type and gets a ViewHolder of the row layout.
        if (viewType == 0)
            return new HeaderViewHolder(inflater.inflate(R.layout.item_user_ranking_header, parent, false));
        return new ViewHolder(inflater.inflate(R.layout.item_user_ranking, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The header has no fields to bind, so items.get(0) is never shown; a list of n items
        // shows n - 1 ranked rows.
        if (position == 0) return;
        UserRankingBean userRankingBean = items.get(position);
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.mLlHead.setVisibility(View.VISIBLE);
        // The rank text is the adapter position, so position 3 shows "3" beside the data of
        // items.get(3).
        holder.mTvRank.setText(position == 0 ? "" : position + "");
        holder.mTvName.setText(position == 0 ? "" : userRankingBean.getUserName() + "");
        holder.mTvWeekIncome.setText(position == 0 ? "" : userRankingBean.getSevenDayEarning() + "");
        holder.mTvAllIncome.setText(position == 0 ? "" : userRankingBean.getTotalEarning() + "");

        // The placeholder depends on the logged-in user's sex from MyApplication, not on the
        // ranked user: ic_default_2 when it equals the compared string, otherwise ic_default_1.
        int resId = R.mipmap.ic_default_1;
        String sex = MyApplication.instance.user.getSex();
        if ("".equals(sex)) resId = R.mipmap.ic_default_2;
        RxHooks.loadImage(context, userRankingBean.getHeadPortraitUrl(), resId, holder.mIvHead);
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public static class HeaderViewHolder extends BaseRecyclerAdapter.ItemViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class ViewHolder extends BaseRecyclerAdapter.ItemViewHolder {
        @BindView(R.id.tv_rank)
        public TextView mTvRank;
        @BindView(R.id.ll_head)
        public LinearLayout mLlHead;
        @BindView(R.id.iv_head)
        public RotatingCircleView mIvHead;
        @BindView(R.id.tv_name)
        public TextView mTvName;
        @BindView(R.id.tv_week_income)
        public TextView mTvWeekIncome;
        @BindView(R.id.tv_all_income)
        public TextView mTvAllIncome;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
