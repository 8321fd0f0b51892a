/*
 * Connects HomeUserRanking to its layout. The constructor stores the rank card, list and all-week
 * text view in their fields and routes clicks on the text view to onViewClicked. unbind clears the
 * fields and the listener, and may run once; a second call throws IllegalStateException.
 */
package com.norvatec.laladan.ui.components.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvatec.laladan.R;

public class HomeUserRanking_ViewBinding implements Unbinder {
  public HomeUserRanking target;

  public View allWeekView;

  public HomeUserRanking_ViewBinding(final HomeUserRanking target, View source) {
    this.target = target;

    View view;
    target.mCvRank = Utils.findRequiredViewAsType(source, R.id.cv_rank, "field 'mCvRank'", LinearLayout.class);
    target.mRvRanking = Utils.findRequiredViewAsType(source, R.id.rv_ranking, "field 'mRvRanking'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_week, "field 'mTvAllWeek' and method 'onViewClicked'");
    target.mTvAllWeek = Utils.castView(view, R.id.tv_all_week, "", TextView.class);
    // The view is kept so unbind can remove its click listener later.
    allWeekView = view;
    // A DebouncingOnClickListener drops clicks that arrive in quick succession, so one tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HomeUserRanking target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCvRank = null;
    target.mRvRanking = null;
    target.mTvAllWeek = null;

    allWeekView.setOnClickListener(null);
    allWeekView = null;
  }
}
