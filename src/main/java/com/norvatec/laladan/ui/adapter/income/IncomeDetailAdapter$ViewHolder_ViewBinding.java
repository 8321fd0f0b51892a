/*
 * Looks up the date, amount, type and status text views under the given root for an
 * IncomeDetailAdapter.ViewHolder and stores them in the holder's fields, then nulls those fields
 * in unbind. A missing id, or a view that is not a TextView, makes the constructor throw.
 */
package com.norvatec.laladan.ui.adapter.income;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvatec.laladan.R;

public class IncomeDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
    public IncomeDetailAdapter.ViewHolder target;

    public IncomeDetailAdapter$ViewHolder_ViewBinding(IncomeDetailAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
        target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
        target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    }

    @Override
    public void unbind() {
        IncomeDetailAdapter.ViewHolder target = this.target;
        // Clearing target before the fields makes any later unbind call throw instead of nulling
        // the fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvDate = null;
        target.mTvAmount = null;
        target.mTvType = null;
        target.mTvStatus = null;
    }
}
