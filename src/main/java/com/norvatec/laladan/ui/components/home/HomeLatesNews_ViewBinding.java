/*
 * Connects HomeLatesNews to its inflated layout. The constructor looks up the marquee and the news
 * container by id and stores them in its fields, and unbind nulls them. unbind may run once; a
 * second call throws IllegalStateException.
 */
package com.norvatec.laladan.ui.components.home;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gongwen.marqueen.MarqueeView;
import com.norvatec.laladan.R;

public class HomeLatesNews_ViewBinding implements Unbinder {
  public HomeLatesNews target;

  public HomeLatesNews_ViewBinding(HomeLatesNews target, View source) {
    this.target = target;

    // A missing or mistyped view throws here.
    target.mMvLatestNews = Utils.findRequiredViewAsType(source, R.id.mv_latest_news, "field 'mMvLatestNews'", MarqueeView.class);
    target.mLlLatestNews = Utils.findRequiredViewAsType(source, R.id.ll_latest_news, "field 'mLlLatestNews'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeLatesNews target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMvLatestNews = null;
    target.mLlLatestNews = null;
  }
}
