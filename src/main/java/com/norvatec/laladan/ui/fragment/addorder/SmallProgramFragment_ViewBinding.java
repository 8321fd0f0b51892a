package com.norvatec.laladan.ui.fragment.addorder;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvatec.laladan.R;

/**
 * Binds the fragment's views and the submit click; unbind() may run only once, because a second
 * call throws.
 */
public class SmallProgramFragment_ViewBinding implements Unbinder {
  public SmallProgramFragment target;

  public View submitView;

  public SmallProgramFragment_ViewBinding(final SmallProgramFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the layout lacks the id or the view has another type.
    target.mEditDesc = Utils.findRequiredViewAsType(source, R.id.edit_desc, "field 'mEditDesc'", EditText.class);
    target.mEditName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'mEditName'", EditText.class);
    target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'mEditPhone'", EditText.class);
    target.mEditWechat = Utils.findRequiredViewAsType(source, R.id.edit_wechat, "field 'mEditWechat'", EditText.class);
    target.mEditQq = Utils.findRequiredViewAsType(source, R.id.edit_qq, "field 'mEditQq'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    // Kept so unbind() can detach the click listener.
    submitView = view;
    // The debouncing listener drops a repeat tap that arrives before the previous click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mRbWeb = Utils.findRequiredViewAsType(source, R.id.rb_web, "field 'mRbWeb'", RadioButton.class);
    target.mRbApp = Utils.findRequiredViewAsType(source, R.id.rb_app, "field 'mRbApp'", RadioButton.class);
  }

  @Override
  public void unbind() {
    SmallProgramFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated call fails the check above.
    this.target = null;

    target.mEditDesc = null;
    target.mEditName = null;
    target.mEditPhone = null;
    target.mEditWechat = null;
    target.mEditQq = null;
    target.mBtnSubmit = null;
    target.mRbWeb = null;
    target.mRbApp = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
