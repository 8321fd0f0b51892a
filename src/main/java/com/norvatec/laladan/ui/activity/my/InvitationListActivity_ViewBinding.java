/*
 * Fills InvitationListActivity's title bar, swipe layout and list fields from a root view and
 * nulls them in unbind, with no click handlers wired here. Each lookup throws if its id is missing
 * or of the wrong type, and a second unbind throws because target is already cleared.
 */
package com.norvatec.laladan.ui.activity.my;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.norvatec.laladan.R;
import com.norvatec.laladan.ui.view.TitleView;

public class InvitationListActivity_ViewBinding implements Unbinder {
    public InvitationListActivity target;

    public InvitationListActivity_ViewBinding(InvitationListActivity target, View source) {
        this.target = target;

        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecycleView'", XRecyclerView.class);
    }

    @Override
    public void unbind() {
        InvitationListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.mRefreshLayout = null;
        target.mRecycleView = null;
    }
}
