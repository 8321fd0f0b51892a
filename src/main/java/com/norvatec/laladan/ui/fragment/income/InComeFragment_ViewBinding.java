/*
 * Binds InComeFragment's views from the inflated source view and clears them again. The
 * constructor finds each view by id, casts it to the field's type, and gives the four clickable
 * views a debouncing listener that forwards to onViewClicked. It keeps those four views so that
 * unbind can remove their listeners. unbind works once only: a second call throws
 * IllegalStateException because target is already null.
 */
package com.norvatec.laladan.ui.fragment.income;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.norvatec.laladan.R;
import com.norvatec.laladan.ui.view.AmountView;
import com.norvatec.laladan.ui.view.TitleView;

public class InComeFragment_ViewBinding implements Unbinder {
  /**
   * The target is null after unbind, and that null is how a repeated unbind is detected.
   */
  public InComeFragment target;

  /**
   * These four fields hold the clickable views only so that unbind can detach their listeners.
   */
  public View withdrawView;

  public View incomeDetailView;

  public View taxMattersView;

  public View orderDetailsView;

  public InComeFragment_ViewBinding(InComeFragment target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error raised when the view is missing or has the
    // wrong type.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TitleView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", AmountView.class);
    // The view is found first and cast afterwards because the same view also needs a click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'mTvWithdraw' and method 'onViewClicked'");
    target.mTvWithdraw = Utils.castView(view, R.id.tv_withdraw, "field 'mTvWithdraw'", TextView.class);
    withdrawView = view;
    // A debouncing listener drops a click that comes right after another click, so a fast double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvWayAmount = Utils.findRequiredViewAsType(source, R.id.tv_way_amount, "field 'mTvWayAmount'", AmountView.class);
    view = Utils.findRequiredView(source, R.id.ll_income_detail, "field 'mLlIncomeDetail' and method 'onViewClicked'");
    target.mLlIncomeDetail = Utils.castView(view, R.id.ll_income_detail, "field 'mLlIncomeDetail'", LinearLayout.class);
    incomeDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tax_matters, "field 'mLlTaxMatters' and method 'onViewClicked'");
    target.mLlTaxMatters = Utils.castView(view, R.id.ll_tax_matters, "field 'mLlTaxMatters'", LinearLayout.class);
    taxMattersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_details, "field 'mLlOrderDetails' and method 'onViewClicked'");
    target.mLlOrderDetails = Utils.castView(view, R.id.ll_order_details, "field 'mLlOrderDetails'", LinearLayout.class);
    orderDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mChart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'mChart'", LineChart.class);
  }

  @Override
  public void unbind() {
    InComeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before anything else, so a second unbind fails at the check above.
    this.target = null;

    target.mTitleView = null;
    target.mTvAmount = null;
    target.mTvWithdraw = null;
    target.mTvWayAmount = null;
    target.mLlIncomeDetail = null;
    target.mLlTaxMatters = null;
    target.mLlOrderDetails = null;
    target.mRefreshLayout = null;
    target.mChart = null;

    // Removing the listeners stops these views from keeping the fragment reachable through the
    // forwarding callbacks.
    withdrawView.setOnClickListener(null);
    withdrawView = null;
    incomeDetailView.setOnClickListener(null);
    incomeDetailView = null;
    taxMattersView.setOnClickListener(null);
    taxMattersView = null;
    orderDetailsView.setOnClickListener(null);
    orderDetailsView = null;
  }
}
