/*
 * Looks up PictorialActivity's layout views, stores them in its fields and sends clicks on the
 * close icon and the share button to onViewClicked. unbind clears the fields and detaches both
 * click listeners.
 */
package com.norvatec.laladan.ui.activity.goods;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvatec.laladan.R;
import com.norvatec.laladan.ui.view.AmountView;

public class PictorialActivity_ViewBinding implements Unbinder {
  public PictorialActivity target;

  /**
   * Kept so unbind can remove the click listener after the target field is nulled.
   */
  public View viewIvClose;

  public View viewBtnShare;

  /**
   * Each lookup throws if the id is missing from the layout or the view has the wrong type, so a
   * layout change shows up when binding runs.
   */
  public PictorialActivity_ViewBinding(final PictorialActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mIvClose, "field 'mIvClose' and method 'onViewClicked'");
    target.mIvClose = Utils.castView(view, R.id.mIvClose, "field 'mIvClose'", ImageView.class);
    viewIvClose = view;
    // The debouncing listener drops rapid repeat clicks, so one tap on share does not open two
    // dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views get no listeners and need no extra references.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mIvPhoto = Utils.findRequiredViewAsType(source, R.id.mIvPhoto, "field 'mIvPhoto'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
    target.mAmountView = Utils.findRequiredViewAsType(source, R.id.mAmountView, "field 'mAmountView'", AmountView.class);
    target.mIvQRCode = Utils.findRequiredViewAsType(source, R.id.mIvQRCode, "field 'mIvQRCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mBtnShare, "field 'mBtnShare' and method 'onViewClicked'");
    target.mBtnShare = Utils.castView(view, R.id.mBtnShare, "field 'mBtnShare'", Button.class);
    viewBtnShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCvGoods = Utils.findRequiredViewAsType(source, R.id.mCvGoods, "field 'mCvGoods'", CardView.class);
  }

  @Override
  public void unbind() {
    PictorialActivity target = this.target;
    // A second unbind throws, since the target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvClose = null;
    target.mTvTitle = null;
    target.mIvPhoto = null;
    target.mTvName = null;
    target.mAmountView = null;
    target.mIvQRCode = null;
    target.mBtnShare = null;
    target.mCvGoods = null;

    // Detaching the listeners stops the anonymous classes from holding the activity.
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewBtnShare.setOnClickListener(null);
    viewBtnShare = null;
  }
}
