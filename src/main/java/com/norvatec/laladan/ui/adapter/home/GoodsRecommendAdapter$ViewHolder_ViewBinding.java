/*
 * Fills the seven view fields of a GoodsRecommendAdapter.ViewHolder from its item view by id, and
 * nulls them on unbind so the holder stops referencing those views. The two AmountView fields are
 * looked up the same way as the platform widgets.
 */
package com.norvatec.laladan.ui.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvatec.laladan.R;
import com.norvatec.laladan.ui.view.AmountView;

public class GoodsRecommendAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GoodsRecommendAdapter.ViewHolder target;

  public GoodsRecommendAdapter$ViewHolder_ViewBinding(GoodsRecommendAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, with the quoted field description in its message, if the id
    // is absent from the item layout or the view is not of the requested class.
    target.mIvPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'mIvPhoto'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mAvPrice = Utils.findRequiredViewAsType(source, R.id.av_price, "field 'mAvPrice'", AmountView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mAvEarn = Utils.findRequiredViewAsType(source, R.id.av_earn, "field 'mAvEarn'", AmountView.class);
    target.mLlShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'mLlShare'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GoodsRecommendAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPhoto = null;
    target.mTvTitle = null;
    target.mTvType = null;
    target.mAvPrice = null;
    target.mTvCount = null;
    target.mAvEarn = null;
    target.mLlShare = null;
  }
}
