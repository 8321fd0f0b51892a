/*
 * Binds IncomeDetailActivity's title bar, list and swipe-refresh layout to the views with those
 * ids inside the source view. unbind sets all three fields back to null and may run only once. The
 * fields are empty until the constructor runs, so the activity cannot set up its list before
 * binding.
 */
package com.norvatec.laladan.ui.activity.income;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.norvatec.laladan.R;
import com.norvatec.laladan.ui.view.TitleView;

public class IncomeDetailActivity_ViewBinding implements Unbinder {
    public IncomeDetailActivity target;

    public IncomeDetailActivity_ViewBinding(IncomeDetailActivity target, View source) {
        this.target = target;
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TitleView.class);
        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.mRecycleView, "field 'mRecycleView'", XRecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        IncomeDetailActivity target = this.target;
        if (target == null) {
            // A second unbind finds the target already null and throws instead of clearing again.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mTitleView = null;
        target.mRecycleView = null;
        target.mRefreshLayout = null;
    }
}
