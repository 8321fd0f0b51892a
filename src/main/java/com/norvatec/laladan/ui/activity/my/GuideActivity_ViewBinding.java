/*
 * Fills GuideActivity's title bar field from the given root view and clears it again in unbind.
 * The lookup throws if the titleView id is missing or is not a TitleView, and a second unbind
 * throws because target is already null.
 */
package com.norvatec.laladan.ui.activity.my;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvatec.laladan.R;
import com.norvatec.laladan.ui.view.TitleView;

public class GuideActivity_ViewBinding implements Unbinder {
    public GuideActivity target;

    public GuideActivity_ViewBinding(GuideActivity target, View source) {
        this.target = target;

        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
    }

    @Override
    public void unbind() {
        GuideActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
    }
}
