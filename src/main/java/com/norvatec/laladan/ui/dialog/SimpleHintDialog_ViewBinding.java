/*
 * Binds the hint dialog's message, cancel and sure text views onto its fields; the dialog attaches
 * its own click handling. unbind nulls the three fields and throws if it is called a second time.
 */
package com.norvatec.laladan.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvatec.laladan.R;

public class SimpleHintDialog_ViewBinding implements Unbinder {
  public SimpleHintDialog target;

  public SimpleHintDialog_ViewBinding(SimpleHintDialog target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view is not a TextView.
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'mTvContent'", TextView.class);
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'mTvCancel'", TextView.class);
    target.mTvSure = Utils.findRequiredViewAsType(source, R.id.tvSure, "field 'mTvSure'", TextView.class);
  }

  @Override
  public void unbind() {
    SimpleHintDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;
    target.mTvCancel = null;
    target.mTvSure = null;
  }
}
