/*
 * Binds PaySuccessActivity's title bar and time text view by id, and clears both again in unbind.
 */
package com.norvatec.laladan.ui.activity.goods;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvatec.laladan.R;
import com.norvatec.laladan.ui.view.TitleView;

/**
 * 支付成功页
 */

public class PaySuccessActivity_ViewBinding implements Unbinder {
    public PaySuccessActivity target;

    public PaySuccessActivity_ViewBinding(PaySuccessActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field if the id is absent or the
        // view type differs.
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TitleView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    }

    @Override
    public void unbind() {
        PaySuccessActivity target = this.target;
        // A second call throws because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.mTvTime = null;
    }
}
