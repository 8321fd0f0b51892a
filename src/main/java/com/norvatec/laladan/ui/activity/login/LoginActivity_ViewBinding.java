/*
 * Binds LoginActivity's views in ButterKnife style. The constructor looks up each required view in
 * the source view, assigns it to the activity field and, for the five clickable ids, installs a
 * debouncing listener that forwards to onViewClicked. The clickable views are also kept in this
 * binder's own fields, so unbind can detach their listeners after the activity fields are cleared.
 * unbind can run only once.
 */
package com.norvatec.laladan.ui.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvatec.laladan.R;
import com.norvatec.laladan.ui.view.TitleView;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind, and null afterwards; unbind uses that null to spot a
   * second call.
   */
  public LoginActivity target;

  public View mBtnLoginView;

  public View mTvUserParentView;

  public View mIvCheckCodeView;

  public View mTvResetPasswordView;

  public View mTvPrivacyView;

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.mTitleView, "field 'mTitleView'", TitleView.class);
    target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.mEditPhone, "field 'mEditPhone'", EditText.class);
    target.mEditPassword = Utils.findRequiredViewAsType(source, R.id.mEditPassword, "field 'mEditPassword'", EditText.class);
    // findRequiredView fails with an exception naming the description string when the id is
    // missing from the layout, so a layout without mBtnLogin breaks at bind time rather than on
    // click.
    View view = Utils.findRequiredView(source, R.id.mBtnLogin, "field 'mBtnLogin' and method 'onViewClicked'");
    target.mBtnLogin = Utils.castView(view, R.id.mBtnLogin, "field 'mBtnLogin'", Button.class);
    mBtnLoginView = view;
    // DebouncingOnClickListener ignores further clicks that arrive in quick succession, so a
    // double tap sends one login request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCbProtocol = Utils.findRequiredViewAsType(source, R.id.mCbProtocol, "field 'mCbProtocol'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.mTvUserParent, "field 'mTvUserParent' and method 'onViewClicked'");
    target.mTvUserParent = Utils.castView(view, R.id.mTvUserParent, "field 'mTvUserParent'", TextView.class);
    mTvUserParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEditCheckCode = Utils.findRequiredViewAsType(source, R.id.mEditCheckCode, "field 'mEditCheckCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mIvCheckCode, "field 'mIvCheckCode' and method 'onViewClicked'");
    target.mIvCheckCode = Utils.castView(view, R.id.mIvCheckCode, "field 'mIvCheckCode'", ImageView.class);
    mIvCheckCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvResetPassword, "field 'mTvResetPassword' and method 'onViewClicked'");
    target.mTvResetPassword = Utils.castView(view, R.id.mTvResetPassword, "field 'mTvResetPassword'", TextView.class);
    mTvResetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mTvPrivacy has no field in the activity, only the click method, so just the view reference
    // is kept for unbind.
    view = Utils.findRequiredView(source, R.id.mTvPrivacy, "method 'onViewClicked'");
    mTvPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws instead of calling setOnClickListener on the already nulled view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity fields stops the activity from holding the view hierarchy after
    // unbind.
    target.mTitleView = null;
    target.mEditPhone = null;
    target.mEditPassword = null;
    target.mBtnLogin = null;
    target.mCbProtocol = null;
    target.mTvUserParent = null;
    target.mEditCheckCode = null;
    target.mIvCheckCode = null;
    target.mTvResetPassword = null;

    // Each listener is removed before its reference is dropped, so the views no longer call back
    // into the activity.
    mBtnLoginView.setOnClickListener(null);
    mBtnLoginView = null;
    mTvUserParentView.setOnClickListener(null);
    mTvUserParentView = null;
    mIvCheckCodeView.setOnClickListener(null);
    mIvCheckCodeView = null;
    mTvResetPasswordView.setOnClickListener(null);
    mTvResetPasswordView = null;
    // The privacy view is released here even though no activity field was cleared for it above.
    mTvPrivacyView.setOnClickListener(null);
    mTvPrivacyView = null;
  }
}
