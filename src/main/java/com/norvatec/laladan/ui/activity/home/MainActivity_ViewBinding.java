/*
 * Binds the container and tab layout views of MainActivity and clears them on unbind.
 */
package com.norvatec.laladan.ui.activity.home;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.norvatec.laladan.R;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  /**
   * Throws if either view is missing or has the wrong type.
   */
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.mFlContainer, "field 'mFlContainer'", FrameLayout.class);
    target.mTlMain = Utils.findRequiredViewAsType(source, R.id.mTlMain, "field 'mTlMain'", CommonTabLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Calling unbind twice throws, since the target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlContainer = null;
    target.mTlMain = null;
  }
}
