/*
 * Binds an OrderAdapter.ViewHolder to the views of its order row: nine text views, the
 * question-mark icon, and three linear layouts for the question-mark area and the notice area.
 * Each view is found by id under the given root and checked for its class before it is stored in
 * the holder, and unbind nulls all thirteen fields.
 */
package com.norvatec.laladan.ui.adapter.income;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvatec.laladan.R;

public class OrderAdapter$ViewHolder_ViewBinding implements Unbinder {
    public OrderAdapter.ViewHolder target;

    public OrderAdapter$ViewHolder_ViewBinding(OrderAdapter.ViewHolder target, View source) {
        this.target = target;

        // A missing id or a mismatched class throws from the constructor with the field name in
        // the message, so layout changes surface when the holder is created.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
        target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mTvCode'", TextView.class);
        target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
        target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
        target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
        target.mTvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'mTvIncome'", TextView.class);
        target.mTvScale = Utils.findRequiredViewAsType(source, R.id.tv_scale, "field 'mTvScale'", TextView.class);
        // mLlNoticeText is the container that OrderAdapter fills with one TextView per notice
        // line, so it must be a LinearLayout here.
        target.mIvMark = Utils.findRequiredViewAsType(source, R.id.iv_mark, "field 'mIvMark'", ImageView.class);
        target.mLlQuestionMark = Utils.findRequiredViewAsType(source, R.id.ll_question_mark, "field 'mLlQuestionMark'", LinearLayout.class);
        target.mLlNotice = Utils.findRequiredViewAsType(source, R.id.ll_notice, "field 'mLlNotice'", LinearLayout.class);
        target.mLlNoticeText = Utils.findRequiredViewAsType(source, R.id.ll_notice_text, "field 'mLlNoticeText'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        OrderAdapter.ViewHolder target = this.target;
        // The reference is cleared before the fields, so a second unbind throws instead of
        // silently repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvStatus = null;
        target.mTvCode = null;
        target.mTvType = null;
        target.mTvDate = null;
        target.mTvUserName = null;
        target.mTvAmount = null;
        target.mTvIncome = null;
        target.mTvScale = null;
        target.mIvMark = null;
        target.mLlQuestionMark = null;
        target.mLlNotice = null;
        target.mLlNoticeText = null;
    }
}
