/*
 * Binds five views from the share dialog's layout onto its fields: three LinearLayouts, a
 * ViewPager and a cancel TextView. No click listeners are attached, and unbind nulls the same five
 * fields.
 */
package com.norvatec.laladan.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvatec.laladan.R;

public class ShareDialog_ViewBinding implements Unbinder {
  public ShareDialog target;

  public ShareDialog_ViewBinding(ShareDialog target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, so binding stops at
    // the first absent view.
    target.mLlShare = Utils.findRequiredViewAsType(source, R.id.llShare, "field 'mLlShare'", LinearLayout.class);
    target.mVpShare = Utils.findRequiredViewAsType(source, R.id.vpShare, "field 'mVpShare'", ViewPager.class);
    target.mLlDot = Utils.findRequiredViewAsType(source, R.id.llDot, "field 'mLlDot'", LinearLayout.class);
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'mTvCancel'", TextView.class);
    target.mLlCustomLayout = Utils.findRequiredViewAsType(source, R.id.llCustomLayout, "field 'mLlCustomLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShareDialog target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlShare = null;
    target.mVpShare = null;
    target.mLlDot = null;
    target.mTvCancel = null;
    target.mLlCustomLayout = null;
  }
}
