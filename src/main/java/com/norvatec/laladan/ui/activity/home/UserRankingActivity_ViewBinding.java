/*
 * Binds UserRankingActivity's title bar and list fields to the views with those ids inside the
 * source view, and unbind sets them back to null. unbind may run only once per binding.
 */
package com.norvatec.laladan.ui.activity.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvatec.laladan.R;
import com.norvatec.laladan.ui.view.TitleView;

public class UserRankingActivity_ViewBinding implements Unbinder {
    public UserRankingActivity target;

    public UserRankingActivity_ViewBinding(UserRankingActivity target, View source) {
        this.target = target;
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TitleView.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        UserRankingActivity target = this.target;
        // A second unbind finds the target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mTitleView = null;
        target.mRv = null;
    }
}
