/*
 * Binds OrderActivity's title bar, tab layout and view pager to the views with those ids inside
 * the source view. unbind sets all three fields back to null and may run only once per binding.
 * The fields are empty until the constructor runs.
 */
package com.norvatec.laladan.ui.activity.income;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.norvatec.laladan.R;
import com.norvatec.laladan.ui.view.TitleView;

public class OrderActivity_ViewBinding implements Unbinder {
    public OrderActivity target;

    public OrderActivity_ViewBinding(OrderActivity target, View source) {
        this.target = target;
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TitleView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
        target.mVpCategory = Utils.findRequiredViewAsType(source, R.id.vpCategory, "field 'mVpCategory'", ViewPager.class);
    }

    @Override
    public void unbind() {
        OrderActivity target = this.target;
        if (target == null) {
            // A second unbind finds the target already null and throws instead of clearing again.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mTitleView = null;
        target.mTabLayout = null;
        target.mVpCategory = null;
    }
}
