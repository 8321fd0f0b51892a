/*
 * Binds SettingActivity's views from an inflated view tree and sends taps on the two rows to
 * onViewClicked through debounced listeners. The constructor looks up each required view by id and
 * assigns it to the activity's fields, keeping both clickable views so unbind can detach their
 * listeners. unbind works once: it clears the activity's fields, removes both listeners and drops
 * its own references.
 */
package com.norvatec.laladan.ui.activity.my;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvatec.laladan.R;
import com.norvatec.laladan.ui.view.RotatingCircleView;
import com.norvatec.laladan.ui.view.TitleView;

public class SettingActivity_ViewBinding implements Unbinder {
  public SettingActivity target;

  public View llHeadView;

  public View llSettingView;

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", RotatingCircleView.class);
    // The description string appears in the error that is raised if the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.ll_head, "field 'mLlHead' and method 'onViewClicked'");
    target.mLlHead = Utils.castView(view, R.id.ll_head, "field 'mLlHead'", LinearLayout.class);
    llHeadView = view;
    // A debouncing listener drops further taps that come in right after one is handled, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "field 'mLlSetting' and method 'onViewClicked'");
    target.mLlSetting = Utils.castView(view, R.id.ll_setting, "field 'mLlSetting'", LinearLayout.class);
    llSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second call throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mIvHead = null;
    target.mLlHead = null;
    target.mLlSetting = null;

    llHeadView.setOnClickListener(null);
    llHeadView = null;
    llSettingView.setOnClickListener(null);
    llSettingView = null;
  }
}
