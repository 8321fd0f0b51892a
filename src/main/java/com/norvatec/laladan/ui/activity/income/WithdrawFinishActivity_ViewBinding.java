/*
 * Looks up the title view and the time text by id and stores them on WithdrawFinishActivity,
 * failing if either is missing or has the wrong type. unbind nulls both fields and throws if it is
 * called a second time.
 */
package com.norvatec.laladan.ui.activity.income;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvatec.laladan.R;
import com.norvatec.laladan.ui.view.TitleView;

public class WithdrawFinishActivity_ViewBinding implements Unbinder {
  public WithdrawFinishActivity target;

  public WithdrawFinishActivity_ViewBinding(WithdrawFinishActivity target, View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TitleView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    WithdrawFinishActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mTvTime = null;
  }
}
