package com.norvatec.laladan.ui.fragment.home;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.norvatec.laladan.R;
import com.norvatec.laladan.ui.view.DotView;
import com.norvatec.laladan.ui.view.SearchView;

/**
 * Binds four views and the message click; a second unbind() throws.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  public HomeFragment target;

  public View messageView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.mDotView = Utils.findRequiredViewAsType(source, R.id.mDotView, "field 'mDotView'", DotView.class);
    view = Utils.findRequiredView(source, R.id.mRl_message, "field 'mRlMessage' and method 'onViewClicked'");
    target.mRlMessage = Utils.castView(view, R.id.mRl_message, "field 'mRlMessage'", RelativeLayout.class);
    // Kept so unbind() can remove the listener.
    messageView = view;
    // The clicked view is passed on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.mSearchView, "field 'mSearchView'", SearchView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later call fails the null check.
    this.target = null;

    target.mDotView = null;
    target.mRlMessage = null;
    target.mSearchView = null;
    target.mRecyclerView = null;

    messageView.setOnClickListener(null);
    messageView = null;
  }
}
