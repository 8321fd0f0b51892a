/*
 * Connects a ShareAdapter.ViewHolder to its item layout by finding the app icon and app name views
 * under the given root view and storing them in the holder's fields, then clears those references
 * again in unbind.
 */
package com.norvatec.laladan.ui.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvatec.laladan.R;

public class ShareAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ShareAdapter.ViewHolder target;

    public ShareAdapter$ViewHolder_ViewBinding(ShareAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mIvAppIcon = Utils.findRequiredViewAsType(source, R.id.iv_app_icon, "field 'mIvAppIcon'", ImageView.class);
        target.mTvAppName = Utils.findRequiredViewAsType(source, R.id.tv_app_name, "field 'mTvAppName'", TextView.class);
    }

    @Override
    public void unbind() {
        ShareAdapter.ViewHolder target = this.target;
        // The target is cleared on the first call, so a second unbind throws here instead of
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvAppIcon = null;
        target.mTvAppName = null;
    }
}
