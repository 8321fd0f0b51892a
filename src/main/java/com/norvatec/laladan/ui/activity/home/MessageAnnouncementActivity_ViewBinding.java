/*
 * Binds the five views of MessageAnnouncementActivity and clears them on unbind. The mTvTitle
 * field is bound to the mTvTitle2 id, not mTvTitle, so the layout must define mTvTitle2.
 */
package com.norvatec.laladan.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvatec.laladan.R;
import com.norvatec.laladan.ui.view.TitleView;

public class MessageAnnouncementActivity_ViewBinding implements Unbinder {
  public MessageAnnouncementActivity target;

  /**
   * Throws on the first missing or wrongly typed view, so none of the later fields are set.
   */
  public MessageAnnouncementActivity_ViewBinding(MessageAnnouncementActivity target, View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.mTitleView, "field 'mTitleView'", TitleView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle2, "field 'mTvTitle'", TextView.class);
    target.mTvExpirationDate = Utils.findRequiredViewAsType(source, R.id.mTvExpirationDate, "field 'mTvExpirationDate'", TextView.class);
    target.mIv = Utils.findRequiredViewAsType(source, R.id.mIv, "field 'mIv'", ImageView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.mTvDesc, "field 'mTvDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageAnnouncementActivity target = this.target;
    // Calling unbind twice throws, since the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mTvTitle = null;
    target.mTvExpirationDate = null;
    target.mIv = null;
    target.mTvDesc = null;
  }
}
