/*
 * Binds the title, swipe-refresh and list views of UserMessageActivity by id, and unbind sets them
 * back to null. No click listeners are set, so there is nothing else to detach.
 */
package com.norvatec.laladan.ui.activity.my;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.norvatec.laladan.R;
import com.norvatec.laladan.ui.view.TitleView;

public class UserMessageActivity_ViewBinding implements Unbinder {
  public UserMessageActivity target;

  /**
   * A required lookup throws if an id is missing or the view has the wrong type.
   */
  public UserMessageActivity_ViewBinding(UserMessageActivity target, View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TitleView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    UserMessageActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mRefreshLayout = null;
    target.mRecycleView = null;
  }
}
