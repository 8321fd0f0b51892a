/*
 * Looks up the required tvPhotoUpload view and casts it to TextView without storing it anywhere.
 * The constructor then throws, and unbind throws IllegalStateException on every call.
 */
package com.norvatec.laladan.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvatec.laladan.R;

public class ChangeHeadDialog_ViewBinding implements Unbinder {

  // The dialog declares no bound field, so binding always fails after the lookup
  public ChangeHeadDialog_ViewBinding(ChangeHeadDialog target, View source) {
    // The lookup fails with a description naming the field and method when the view is missing or
    // is not a TextView.
    TextView photoUpload = Utils.castView(Utils.findRequiredView(source, R.id.tvPhotoUpload,
        "field 'mTvPhotoUpload' and method 'onViewClicked'"), R.id.tvPhotoUpload, "field 'mTvPhotoUpload'",
        TextView.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
