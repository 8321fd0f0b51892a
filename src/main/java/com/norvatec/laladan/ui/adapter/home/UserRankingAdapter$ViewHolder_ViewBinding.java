/*
 * Fills the six view fields of a UserRankingAdapter.ViewHolder from views found under the given
 * root, checking each against its expected class, and drops those references again in unbind. The
 * holder keeps the views only from construction of this object until unbind is called.
 */
package com.norvatec.laladan.ui.adapter.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvatec.laladan.R;
import com.norvatec.laladan.ui.view.RotatingCircleView;

public class UserRankingAdapter$ViewHolder_ViewBinding implements Unbinder {
    public UserRankingAdapter.ViewHolder target;

    public UserRankingAdapter$ViewHolder_ViewBinding(UserRankingAdapter.ViewHolder target, View source) {
        this.target = target;

        // Utils.findRequiredViewAsType throws if the id is not found or the view has another
        // class, so a layout missing any of these ids fails when the holder is created rather than
        // when a row is bound.
        target.mTvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'mTvRank'", TextView.class);
        target.mLlHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'mLlHead'", LinearLayout.class);
        target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", RotatingCircleView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvWeekIncome = Utils.findRequiredViewAsType(source, R.id.tv_week_income, "field 'mTvWeekIncome'", TextView.class);
        target.mTvAllIncome = Utils.findRequiredViewAsType(source, R.id.tv_all_income, "field 'mTvAllIncome'", TextView.class);
    }

    @Override
    public void unbind() {
        UserRankingAdapter.ViewHolder target = this.target;
        // unbind may run once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvRank = null;
        target.mLlHead = null;
        target.mIvHead = null;
        target.mTvName = null;
        target.mTvWeekIncome = null;
        target.mTvAllIncome = null;
    }
}
