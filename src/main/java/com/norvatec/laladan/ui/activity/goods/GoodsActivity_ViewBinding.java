/*
 * Connects GoodsActivity's view fields and click handler to the inflated layout, and undoes that
 * later. The constructor looks each view up by id in source, assigns it to the activity's fields,
 * and wires the order and share views to onViewClicked; unbind clears those fields and listeners
 * and can succeed only once per binding.
 */
package com.norvatec.laladan.ui.activity.goods;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvatec.laladan.R;
import com.norvatec.laladan.ui.components.goods.GoodsBanner;
import com.norvatec.laladan.ui.view.AmountView;
import com.norvatec.laladan.ui.view.TitleView;

/**
 * 商品详情
 */

public class GoodsActivity_ViewBinding implements Unbinder {
    public GoodsActivity target;

    /**
     * The two clickable views are kept here so unbind can remove their listeners.
     */
    public View viewPlaceOrder;
    public View viewShare;

    public GoodsActivity_ViewBinding(final GoodsActivity target, View source) {
        this.target = target;

        // Each required lookup throws IllegalStateException naming the field when the id is
        // missing from source or the view has the wrong type; the quoted string is the name used
        // in that message.
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TitleView.class);
        target.mGoodsBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mGoodsBanner'", GoodsBanner.class);
        target.mAmountView = Utils.findRequiredViewAsType(source, R.id.av_amount, "field 'mAmountView'", AmountView.class);
        target.mTvEarning = Utils.findRequiredViewAsType(source, R.id.tv_earning, "field 'mTvEarning'", TextView.class);
        target.mTvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'mTvRate'", TextView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
        target.mLlDesc = Utils.findRequiredViewAsType(source, R.id.ll_desc, "field 'mLlDesc'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_place_order, "field 'mTvPlaceOrder' and method 'onViewClicked'");
        target.mTvPlaceOrder = Utils.castView(view, R.id.tv_place_order, "field 'mTvPlaceOrder'", TextView.class);
        viewPlaceOrder = view;
        // Butter Knife's debouncing listener ignores rapid repeat taps, so a quick double tap
        // produces one onViewClicked call instead of two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_share, "field 'mTvShare' and method 'onViewClicked'");
        target.mTvShare = Utils.castView(view, R.id.tv_share, "field 'mTvShare'", TextView.class);
        viewShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mTvServiceCommitment = Utils.findRequiredViewAsType(source, R.id.tv_service_commitment, "field 'mTvServiceCommitment'", TextView.class);
    }

    @Override
    public void unbind() {
        GoodsActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding can be unbound
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the resets marks this binding as unbound even if a later step
        // fails.
        this.target = null;

        target.mTitleView = null;
        target.mGoodsBanner = null;
        target.mAmountView = null;
        target.mTvEarning = null;
        target.mTvRate = null;
        target.mTvName = null;
        target.mTvDesc = null;
        target.mLlDesc = null;
        target.mTvPlaceOrder = null;
        target.mTvShare = null;
        target.mTvServiceCommitment = null;

        // Removing the listeners stops the views from keeping the anonymous listener, and through
        // it the activity, reachable.
        viewPlaceOrder.setOnClickListener(null);
        viewPlaceOrder = null;
        viewShare.setOnClickListener(null);
        viewShare = null;
    }
}
