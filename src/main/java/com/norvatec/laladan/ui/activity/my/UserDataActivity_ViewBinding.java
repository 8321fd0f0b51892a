/*
 * Binds the views of a user-data form screen into the fields of a UserDataActivity, and sends
 * clicks on the iv_add_idCard image and the btn_submit button to its onViewClicked. The
 * constructor looks up each view by id in source, casts it to the declared type and stores it on
 * the target. The two clickable views are also kept in this object so that unbind can detach their
 * listeners. unbind may run only once, and afterwards every bound view field on the target is
 * null.
 */
package com.norvatec.laladan.ui.activity.my;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvatec.laladan.R;
import com.norvatec.laladan.ui.view.FormInputView;
import com.norvatec.laladan.ui.view.FormSpinnerView;
import com.norvatec.laladan.ui.view.FormTextView;
import com.norvatec.laladan.ui.view.TitleView;

public class UserDataActivity_ViewBinding implements Unbinder {
  public UserDataActivity target;

  /**
   * Kept only so that unbind can remove the click listener set on the iv_add_idCard view.
   */
  public View viewIvAddIdCard;

  public View viewBtnSubmit;

  /**
   * Each required lookup throws if the id is missing from source or the view has another type, and
   * the quoted string names the field in that error.
   */
  public UserDataActivity_ViewBinding(final UserDataActivity target, View source) {
    this.target = target;

    View view;
    target.mFsvOccupation = Utils.findRequiredViewAsType(source, R.id.fsv_occupation, "field 'mFsvOccupation'", FormSpinnerView.class);
    target.mFsvSex = Utils.findRequiredViewAsType(source, R.id.fsv_sex, "field 'mFsvSex'", FormSpinnerView.class);
    target.mFtvAddress = Utils.findRequiredViewAsType(source, R.id.ftv_address, "field 'mFtvAddress'", FormTextView.class);
    target.mFsvSchool = Utils.findRequiredViewAsType(source, R.id.fsv_school, "field 'mFsvSchool'", FormSpinnerView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_idCard, "field 'mIvAddIdCard' and method 'onViewClicked'");
    target.mIvAddIdCard = Utils.castView(view, R.id.iv_add_idCard, "field 'mIvAddIdCard'", ImageView.class);
    viewIvAddIdCard = view;
    // The debouncing listener hands a click to onViewClicked and ignores further clicks that
    // arrive before that one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvAddIdCard = Utils.findRequiredViewAsType(source, R.id.tv_add_idCard, "field 'mTvAddIdCard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
    target.mFivName = Utils.findRequiredViewAsType(source, R.id.fiv_name, "field 'mFivName'", FormInputView.class);
    target.mFivCampus = Utils.findRequiredViewAsType(source, R.id.fiv_campus, "field 'mFivCampus'", FormInputView.class);
  }

  @Override
  public void unbind() {
    UserDataActivity target = this.target;
    // The first call clears target, so a second call lands here and throws, which makes unbind
    // one-shot.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFsvOccupation = null;
    target.mFsvSex = null;
    target.mFtvAddress = null;
    target.mFsvSchool = null;
    target.mIvAddIdCard = null;
    target.mTvAddIdCard = null;
    target.mBtnSubmit = null;
    target.mTitleView = null;
    target.mFivName = null;
    target.mFivCampus = null;

    // Detaching the listeners drops their references to the target, so the views no longer hold
    // the activity after unbinding.
    viewIvAddIdCard.setOnClickListener(null);
    viewIvAddIdCard = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
