/*
 * Binds TaxMattersActivity's title bar and description text to the views with those ids inside the
 * source view, and unbind sets them back to null. unbind may run only once per binding.
 */
package com.norvatec.laladan.ui.activity.income;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvatec.laladan.R;
import com.norvatec.laladan.ui.view.TitleView;

public class TaxMattersActivity_ViewBinding implements Unbinder {
    public TaxMattersActivity target;

    public TaxMattersActivity_ViewBinding(TaxMattersActivity target, View source) {
        this.target = target;
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TitleView.class);
        target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.mTvDesc, "field 'mTvDesc'", TextView.class);
    }

    @Override
    public void unbind() {
        TaxMattersActivity target = this.target;
        if (target == null) {
            // A second unbind finds the target already null and throws.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mTitleView = null;
        target.mTvDesc = null;
    }
}
