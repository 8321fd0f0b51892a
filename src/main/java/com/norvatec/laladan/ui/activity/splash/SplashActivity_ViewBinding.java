/*
 * Connects SplashActivity's view fields to the views with matching ids in the source view, and
 * clears them again on unbind. The constructor must run before those fields are used.
 */
package com.norvatec.laladan.ui.activity.splash;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvatec.laladan.R;

public class SplashActivity_ViewBinding implements Unbinder {
  public SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    // Each lookup throws an error naming the quoted field if the id is missing from the source
    // view or the view found has a different type.
    target.mVpGuide = Utils.findRequiredViewAsType(source, R.id.vp_guide, "field 'mVpGuide'", ViewPager.class);
    target.mIvDot0 = Utils.findRequiredViewAsType(source, R.id.iv_dot0, "field 'mIvDot0'", ImageView.class);
    target.mIvDot1 = Utils.findRequiredViewAsType(source, R.id.iv_dot1, "field 'mIvDot1'", ImageView.class);
    target.mIvDot2 = Utils.findRequiredViewAsType(source, R.id.iv_dot2, "field 'mIvDot2'", ImageView.class);
    target.mLlDot = Utils.findRequiredViewAsType(source, R.id.ll_dot, "field 'mLlDot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws instead of
    // clearing them twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVpGuide = null;
    target.mIvDot0 = null;
    target.mIvDot1 = null;
    target.mIvDot2 = null;
    target.mLlDot = null;
  }
}
