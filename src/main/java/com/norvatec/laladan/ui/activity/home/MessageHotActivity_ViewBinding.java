/*
 * Binds MessageHotActivity's title bar and list fields to the views with those ids inside the
 * source view, and unbind sets them back to null. The fields hold nothing until the constructor
 * has run, and unbind may run only once per binding.
 */
package com.norvatec.laladan.ui.activity.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvatec.laladan.R;
import com.norvatec.laladan.ui.view.TitleView;

public class MessageHotActivity_ViewBinding implements Unbinder {
    public MessageHotActivity target;

    public MessageHotActivity_ViewBinding(MessageHotActivity target, View source) {
        this.target = target;
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TitleView.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MessageHotActivity target = this.target;
        // A second unbind finds the target already null and throws rather than passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mTitleView = null;
        target.mRv = null;
    }
}
