/*
 * Connects the activity's view fields and its submit handler to a layout. The constructor looks up
 * each view by id in source and assigns it to the matching field of target. It also makes
 * submit-button clicks call onViewClicked. unbind reverses this by clearing every field and the
 * button's listener, and it can run only once per binding.
 */
package com.norvatec.laladan.wxapi;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvatec.laladan.R;
import com.norvatec.laladan.ui.view.AmountView;
import com.norvatec.laladan.ui.view.FormInputView;
import com.norvatec.laladan.ui.view.InputNumberView;
import com.norvatec.laladan.ui.view.TitleView;

public class WXPayEntryActivity_ViewBinding implements Unbinder {
  public WXPayEntryActivity target;

  /**
   * The submit button is kept here so unbind can remove its listener after the activity field is
   * cleared.
   */
  public View viewBtnSubmit;

  public WXPayEntryActivity_ViewBinding(final WXPayEntryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
    target.mFivQq = Utils.findRequiredViewAsType(source, R.id.fiv_qq, "field 'mFivQq'", FormInputView.class);
    target.mFivWechat = Utils.findRequiredViewAsType(source, R.id.fiv_wechat, "field 'mFivWechat'", FormInputView.class);
    target.mFivPhone = Utils.findRequiredViewAsType(source, R.id.fiv_phone, "field 'mFivPhone'", FormInputView.class);
    target.mIvPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'mIvPhoto'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mAvPrice = Utils.findRequiredViewAsType(source, R.id.av_price, "field 'mAvPrice'", AmountView.class);
    target.mInputNumber = Utils.findRequiredViewAsType(source, R.id.input_number, "field 'mInputNumber'", InputNumberView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mAvTotal = Utils.findRequiredViewAsType(source, R.id.av_total, "field 'mAvTotal'", AmountView.class);
    // The submit view is fetched once and then used twice: cast into the field and given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    viewBtnSubmit = view;
    // Debouncing suppresses rapid repeat clicks, so a quick double tap does not submit the order
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mFivCustomerName = Utils.findRequiredViewAsType(source, R.id.fiv_customer_name, "field 'mFivCustomerName'", FormInputView.class);
    target.mTvServiceCommitment = Utils.findRequiredViewAsType(source, R.id.tv_service_commitment, "field 'mTvServiceCommitment'", TextView.class);
  }

  @Override
  public void unbind() {
    WXPayEntryActivity target = this.target;
    // A second unbind call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mFivQq = null;
    target.mFivWechat = null;
    target.mFivPhone = null;
    target.mIvPhoto = null;
    target.mTvName = null;
    target.mAvPrice = null;
    target.mInputNumber = null;
    target.mTvCount = null;
    target.mAvTotal = null;
    target.mBtnSubmit = null;
    target.mFivCustomerName = null;
    target.mTvServiceCommitment = null;

    // Removing the listener stops the button from keeping a reference to the activity after
    // unbinding.
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
