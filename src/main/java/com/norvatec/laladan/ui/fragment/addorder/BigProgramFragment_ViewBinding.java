/*
 * Binds the big form's five text fields, its submit button and its two radio buttons. Submit
 * clicks go to onViewClicked through a debouncing listener that suppresses rapid repeat clicks.
 * The submit view is kept so that unbind can detach its listener, while the radio-button click
 * listeners are set by the fragment itself. unbind nulls all eight fields once and throws on any
 * later call.
 */
package com.norvatec.laladan.ui.fragment.addorder;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvatec.laladan.R;

public class BigProgramFragment_ViewBinding implements Unbinder {
  public BigProgramFragment target;

  public View submitView;

  /**
   * target is final so the anonymous listener can capture it. Each lookup throws with its
   * description if the id is missing or the view has the wrong type.
   */
  public BigProgramFragment_ViewBinding(final BigProgramFragment target, View source) {
    this.target = target;

    View view;
    target.mEditDesc = Utils.findRequiredViewAsType(source, R.id.edit_desc, "field 'mEditDesc'", EditText.class);
    target.mEditName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'mEditName'", EditText.class);
    target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'mEditPhone'", EditText.class);
    target.mEditWechat = Utils.findRequiredViewAsType(source, R.id.edit_wechat, "field 'mEditWechat'", EditText.class);
    target.mEditQq = Utils.findRequiredViewAsType(source, R.id.edit_qq, "field 'mEditQq'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'mBtnSubmit' and method 'onViewClicked'");
    target.mBtnSubmit = Utils.castView(view, R.id.submit_btn, "field 'mBtnSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument, so the clicked view is dropped.
        target.onViewClicked();
      }
    });
    target.mRbWeb = Utils.findRequiredViewAsType(source, R.id.rbWeb, "field 'mRbWeb'", RadioButton.class);
    target.mRbApp = Utils.findRequiredViewAsType(source, R.id.rbApp, "field 'mRbApp'", RadioButton.class);
  }

  @Override
  public void unbind() {
    BigProgramFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditDesc = null;
    target.mEditName = null;
    target.mEditPhone = null;
    target.mEditWechat = null;
    target.mEditQq = null;
    target.mBtnSubmit = null;
    target.mRbWeb = null;
    target.mRbApp = null;

    // Detaching the listener stops a late click from reaching a fragment whose fields are already
    // null.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
