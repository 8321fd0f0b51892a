/*
 * Binds the two form-choice radio buttons and the child container onto the order fragment's
 * fields, throwing if any id is missing or has the wrong view type. No listeners are attached
 * here. unbind nulls the three fields and throws on a second call.
 */
package com.norvatec.laladan.ui.fragment.addorder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvatec.laladan.R;

public class AddOrderFragment_ViewBinding implements Unbinder {
  public AddOrderFragment target;

  public AddOrderFragment_ViewBinding(AddOrderFragment target, View source) {
    this.target = target;

    target.mRbSmallProgram = Utils.findRequiredViewAsType(source, R.id.rbSmallProgram, "field 'mRbSmallProgram'", RadioButton.class);
    target.mRbBigProgram = Utils.findRequiredViewAsType(source, R.id.rbBigProgram, "field 'mRbBigProgram'", RadioButton.class);
    target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.flContainer, "field 'mFlContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    AddOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a later unbind fails at the guard.
    this.target = null;

    target.mRbSmallProgram = null;
    target.mRbBigProgram = null;
    target.mFlContainer = null;
  }
}
