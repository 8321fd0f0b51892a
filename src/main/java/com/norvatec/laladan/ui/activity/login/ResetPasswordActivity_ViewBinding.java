/*
 * Binds ResetPasswordActivity's seven views in ButterKnife style. The constructor looks up each
 * required view and assigns it to the activity field. It installs debouncing click listeners on
 * mTvGetCode and mBtnChange, and both forward to onViewClicked. Those two views are also kept here
 * so unbind can detach their listeners after the activity fields are cleared.
 */
package com.norvatec.laladan.ui.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvatec.laladan.R;
import com.norvatec.laladan.ui.view.TitleView;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  public ResetPasswordActivity target;

  /**
   * The kept view references let unbind remove listeners after the activity's own fields are
   * nulled.
   */
  public View mTvGetCodeView;

  public View mBtnChangeView;

  public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.mTitleView, "field 'mTitleView'", TitleView.class);
    target.mEditPassword = Utils.findRequiredViewAsType(source, R.id.mEditPassword, "field 'mEditPassword'", EditText.class);
    target.mEditCode = Utils.findRequiredViewAsType(source, R.id.mEditCode, "field 'mEditCode'", EditText.class);
    // The lookup fails with an exception naming the field and method when the layout lacks this
    // id.
    View view = Utils.findRequiredView(source, R.id.mTvGetCode, "field 'mTvGetCode' and method 'onViewClicked'");
    target.mTvGetCode = Utils.castView(view, R.id.mTvGetCode, "field 'mTvGetCode'", TextView.class);
    mTvGetCodeView = view;
    // The debouncing listener ignores a quick second tap, so a double tap sends one code request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mBtnChange, "field 'mBtnChange' and method 'onViewClicked'");
    target.mBtnChange = Utils.castView(view, R.id.mBtnChange, "field 'mBtnChange'", Button.class);
    mBtnChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The order of these lookups does not matter. Each one only assigns its own field.
    target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.mEditPhone, "field 'mEditPhone'", EditText.class);
    target.mEditName = Utils.findRequiredViewAsType(source, R.id.mEditName, "field 'mEditName'", EditText.class);
  }

  @Override
  public void unbind() {
    ResetPasswordActivity target = this.target;
    // A second unbind throws rather than using the already cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mEditPassword = null;
    target.mEditCode = null;
    target.mTvGetCode = null;
    target.mBtnChange = null;
    target.mEditPhone = null;
    target.mEditName = null;

    // Listeners are removed before the references are dropped, so the views stop calling the
    // activity.
    mTvGetCodeView.setOnClickListener(null);
    mTvGetCodeView = null;
    mBtnChangeView.setOnClickListener(null);
    mBtnChangeView = null;
  }
}
