/*
 * Connects WithdrawActivity's fields to the views of an inflated layout and sends clicks on the
 * two payout rows and the submit button to onViewClicked. The constructor looks up each view by id
 * and fails at once if a required view is missing or has the wrong type. It also keeps the three
 * clickable views in its own fields. unbind undoes all of it: it nulls the activity's fields,
 * detaches the listeners and drops its references, and it works only once.
 */
package com.norvatec.laladan.ui.activity.income;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvatec.laladan.R;
import com.norvatec.laladan.ui.view.TitleView;

public class WithdrawActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  public WithdrawActivity target;

  /**
   * These three are kept only so unbind can detach the listeners set on them.
   */
  public View alipayView;
  public View wechatView;
  public View withdrawView;

  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // quoted field name goes into the message.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TitleView.class);
    target.mCbAlipay = Utils.findRequiredViewAsType(source, R.id.cb_alipay, "field 'mCbAlipay'", CheckBox.class);
    // A clickable view is fetched once as a plain View and then cast, so the same instance serves
    // as the activity field, the kept reference and the listener host.
    view = Utils.findRequiredView(source, R.id.ll_alipay, "field 'mLlAlipay' and method 'onViewClicked'");
    target.mLlAlipay = Utils.castView(view, R.id.ll_alipay, "field 'mLlAlipay'", LinearLayout.class);
    alipayView = view;
    // DebouncingOnClickListener drops a click that follows another one too closely. It is placed
    // in front of the single onViewClicked entry shared by both rows and the button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mCbWechat = Utils.findRequiredViewAsType(source, R.id.cb_wechat, "field 'mCbWechat'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_wechat, "field 'mLlWechat' and method 'onViewClicked'");
    target.mLlWechat = Utils.castView(view, R.id.ll_wechat, "field 'mLlWechat'", LinearLayout.class);
    wechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mTvCode'", TextView.class);
    target.mEditCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'mEditCode'", EditText.class);
    target.mTvConfirmCode = Utils.findRequiredViewAsType(source, R.id.tv_confirm_code, "field 'mTvConfirmCode'", TextView.class);
    target.mEditConfirmCode = Utils.findRequiredViewAsType(source, R.id.edit_confirm_code, "field 'mEditConfirmCode'", EditText.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mEditName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'mEditName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "field 'mBtnWithdraw' and method 'onViewClicked'");
    target.mBtnWithdraw = Utils.castView(view, R.id.btn_withdraw, "field 'mBtnWithdraw'", Button.class);
    withdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEditMoney = Utils.findRequiredViewAsType(source, R.id.edit_money, "field 'mEditMoney'", EditText.class);
  }

  @Override
  public void unbind() {
    WithdrawActivity target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this line the activity's view fields read null, so no code may use them after unbind.
    target.mTitleView = null;
    target.mCbAlipay = null;
    target.mLlAlipay = null;
    target.mCbWechat = null;
    target.mLlWechat = null;
    target.mTvCode = null;
    target.mEditCode = null;
    target.mTvConfirmCode = null;
    target.mEditConfirmCode = null;
    target.mTvName = null;
    target.mEditName = null;
    target.mBtnWithdraw = null;
    target.mEditMoney = null;

    // Detaching the listeners stops the views from holding the anonymous classes, which capture
    // target.
    alipayView.setOnClickListener(null);
    alipayView = null;
    wechatView.setOnClickListener(null);
    wechatView = null;
    withdrawView.setOnClickListener(null);
    withdrawView = null;
  }
}
