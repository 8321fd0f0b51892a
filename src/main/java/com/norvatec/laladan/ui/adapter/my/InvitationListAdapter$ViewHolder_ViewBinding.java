/*
 * Connects InvitationListAdapter.ViewHolder to its row layout. The constructor finds the head
 * image, name and income views in the row and stores them in the holder's fields. unbind releases
 * them again and may run only once.
 */
package com.norvatec.laladan.ui.adapter.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvatec.laladan.R;

public class InvitationListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public InvitationListAdapter.ViewHolder target;

  public InvitationListAdapter$ViewHolder_ViewBinding(InvitationListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type. The quoted
    // text names the field in that error.
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'mTvIncome'", TextView.class);
  }

  @Override
  public void unbind() {
    InvitationListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHead = null;
    target.mTvName = null;
    target.mTvIncome = null;
  }
}
