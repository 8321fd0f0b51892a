/*
 * Binds SettingListActivity's title view and puts a debounced listener on the logout row that
 * calls the no-argument onViewClicked, keeping that row so unbind can detach it. unbind works once
 * and clears the title field, the listener and its own references.
 */
package com.norvatec.laladan.ui.activity.my;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvatec.laladan.R;
import com.norvatec.laladan.ui.view.TitleView;

public class SettingListActivity_ViewBinding implements Unbinder {
  public SettingListActivity target;

  public View logoutView;

  public SettingListActivity_ViewBinding(final SettingListActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
    // Only a method is bound to this id, so the logout view is kept here and not in the activity.
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onViewClicked'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SettingListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;

    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
