/*
 * Assigns the six views of a MessageHotAdapter.ViewHolder from its item view by id, one ImageView
 * and five TextViews, and releases them on unbind.
 */
package com.norvatec.laladan.ui.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvatec.laladan.R;

public class MessageHotAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MessageHotAdapter.ViewHolder target;

  public MessageHotAdapter$ViewHolder_ViewBinding(MessageHotAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw with the field named in the
    // message. The item layout must therefore declare all six ids with matching types.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvExpirationDate = Utils.findRequiredViewAsType(source, R.id.tv_expiration_date, "field 'mTvExpirationDate'", TextView.class);
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mTvScale = Utils.findRequiredViewAsType(source, R.id.tv_scale, "field 'mTvScale'", TextView.class);
    target.mTvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'mTvShare'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageHotAdapter.ViewHolder target = this.target;
    // Unbinding clears target before the fields, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvExpirationDate = null;
    target.mIv = null;
    target.mTvDesc = null;
    target.mTvScale = null;
    target.mTvShare = null;
  }
}
