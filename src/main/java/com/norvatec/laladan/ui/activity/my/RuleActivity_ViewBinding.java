/*
 * Fills RuleActivity's title bar and its three column layouts from a root view and nulls them in
 * unbind, with no click handlers. Every lookup throws if its id is missing or of the wrong type,
 * and a second unbind throws because target is already null.
 */
package com.norvatec.laladan.ui.activity.my;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvatec.laladan.R;
import com.norvatec.laladan.ui.view.TitleView;

public class RuleActivity_ViewBinding implements Unbinder {
    public RuleActivity target;

    public RuleActivity_ViewBinding(RuleActivity target, View source) {
        this.target = target;

        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
        target.mLlName = Utils.findRequiredViewAsType(source, R.id.llName, "field 'mLlName'", LinearLayout.class);
        target.mLlSalesVolume = Utils.findRequiredViewAsType(source, R.id.llSalesVolume, "field 'mLlSalesVolume'", LinearLayout.class);
        target.mLlRate = Utils.findRequiredViewAsType(source, R.id.llRate, "field 'mLlRate'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        RuleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.mLlName = null;
        target.mLlSalesVolume = null;
        target.mLlRate = null;
    }
}
