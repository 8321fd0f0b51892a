/*
 * Binds SearchActivity's spinner, search box, cancel text and result list to the views inside the
 * source view, and routes clicks on the cancel view to onViewClicked. cancelView keeps that view
 * so unbind can remove its listener. unbind sets all four fields to null and may run only once per
 * binding.
 */
package com.norvatec.laladan.ui.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.norvatec.laladan.R;

public class SearchActivity_ViewBinding implements Unbinder {
    public SearchActivity activityTarget;
    public View cancelView;

    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        activityTarget = target;
        target.mSpinner = Utils.findRequiredViewAsType(source, R.id.mSpinner, "field 'mSpinner'", Spinner.class);
        target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.mEdtSearch, "field 'mEdtSearch'", EditText.class);
        // The description names both the field and the method, so a missing view is reported
        // against both uses.
        View searchTvCancelView = Utils.findRequiredView(source, R.id.mSearchTvCancel, "field 'mSearchTvCancel' and method 'onViewClicked'");
        target.mSearchTvCancel = Utils.castView(searchTvCancelView, R.id.mSearchTvCancel, "field 'mSearchTvCancel'", TextView.class);
        cancelView = searchTvCancelView;
        // DebouncingOnClickListener drops clicks that come before an earlier one has settled, so a
        // quick double tap calls onViewClicked once.
        searchTvCancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked();
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", XRecyclerView.class);
    }

    @Override
    public void unbind() {
        SearchActivity target = activityTarget;
        // A second unbind finds the target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        activityTarget = null;

        target.mSpinner = null;
        target.mEdtSearch = null;
        target.mSearchTvCancel = null;
        target.mRecyclerView = null;

        // The anonymous listener captured the activity, so removing it stops the view from keeping
        // a reference to it.
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
