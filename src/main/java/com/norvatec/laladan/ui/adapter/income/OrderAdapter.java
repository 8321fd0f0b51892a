/*
 * Renders OrderBean entries as order rows with status, code, transaction type, date, customer,
 * paid amount, income and rate, plus an optional notice block. The bean's make-product type picks
 * between two forms of the same row: type 1 always shows the income text, while other types show
 * it only when income is non-empty and otherwise show a question-mark icon whose tap opens a hint
 * popup. Because rows are recycled, every branch resets the visibility it changes, and the notice
 * container is emptied before it is refilled.
 */
package com.norvatec.laladan.ui.adapter.income;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.base.BaseRecyclerAdapter;
import app.ui.popup.TextPopupWindow;
import app.util.DateUtils;

import com.norvatec.laladan.R;
import com.norvatec.laladan.model.bean.OrderBean;

public class OrderAdapter extends BaseRecyclerAdapter<OrderBean> {

    public OrderAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_order, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        OrderBean bean = items.get(position);
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.mTvStatus.setText(bean.getStatusName(bean.getStatus()));
        holder.mTvCode.setText(bean.getOrderCode());
        holder.mTvType.setText(bean.getTransactionTypeName(bean.getMakeProductType()));
        holder.mTvDate.setText(DateUtils.formatDate(bean.getCreateTime()));
        holder.mTvUserName.setText(bean.getCustomerName());
        // A null pay money or a null income shows as empty text; the income text may be set again
        // below.
        holder.mTvAmount.setText(bean.getPayMoney() == null ? "" : bean.getPayMoney());
        holder.mTvIncome.setText(bean.getIncome() == null ? "" : bean.getIncome());
        holder.mTvScale.setText(DateUtils.toPercent(bean.getRate()) + "%");

        String remark = "";
        // Type 1 keeps the income text set above and hides the question-mark area, so a recycled
        // row bound earlier through the other branch does not keep its icon.
        if (bean.getMakeProductType() == 1) {
            holder.mTvTitle.setText(bean.getProjectDescribe() != null ? bean.getProjectDescribe() : remark);
            holder.mTvIncome.setVisibility(View.VISIBLE);
            holder.mLlQuestionMark.setVisibility(View.GONE);
        } else {
            holder.mTvTitle.setText(bean.getProjectDescribe() == null ? remark : bean.getProjectDescribe());
            holder.mTvAmount.setText(bean.getPayMoney() == null ? remark : bean.getPayMoney() + "");
            // A null or empty income switches the row to the question-mark area; a set income
            // replaces that area with the income text.
            if (!TextUtils.isEmpty(bean.getIncome())) {
                holder.mTvIncome.setVisibility(View.VISIBLE);
                holder.mLlQuestionMark.setVisibility(View.GONE);
                holder.mTvIncome.setText(bean.getIncome());
            } else {
                holder.mTvIncome.setVisibility(View.GONE);
                holder.mLlQuestionMark.setVisibility(View.VISIBLE);
                // The popup is built on each tap, anchored below the amount view, and shows a
                // fixed hint text.
                holder.mIvMark.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TextPopupWindow window = new TextPopupWindow(context, holder.mTvAmount, "报价确定后计算");
                        window.showAsDropDown(window.anchorView);
                    }
                });
            }
        }
        // The notice block is hidden only when both change rate and change refund are null or
        // empty.
        if (TextUtils.isEmpty(bean.getChangeRate()) && TextUtils.isEmpty(bean.getChangeRefund())) {
            holder.mLlNotice.setVisibility(View.GONE);
        } else {
            holder.mLlNotice.setVisibility(View.VISIBLE);
            // The holder may have been bound before, so old notice lines would pile up without
            // this clearing; afterwards, one TextView is added for each non-empty value, change
            // rate first.
            holder.mLlNoticeText.removeAllViews();
            if (!TextUtils.isEmpty(bean.getChangeRate())) {
                TextView textView = new TextView(context);
                textView.setText(bean.getChangeRate());
                holder.mLlNoticeText.addView(textView);
            }
            if (!TextUtils.isEmpty(bean.getChangeRefund())) {
                TextView textView = new TextView(context);
                textView.setText(bean.getChangeRefund());
                holder.mLlNoticeText.addView(textView);
            }
        }
    }

    public static class ViewHolder extends BaseRecyclerAdapter.ItemViewHolder {
        @BindView(R.id.tv_title)
        public TextView mTvTitle;
        @BindView(R.id.tv_status)
        public TextView mTvStatus;
        @BindView(R.id.tv_code)
        public TextView mTvCode;
        @BindView(R.id.tv_type)
        public TextView mTvType;
        @BindView(R.id.tv_date)
        public TextView mTvDate;
        @BindView(R.id.tv_user_name)
        public TextView mTvUserName;
        @BindView(R.id.tv_amount)
        public TextView mTvAmount;
        @BindView(R.id.tv_income)
        public TextView mTvIncome;
        @BindView(R.id.tv_scale)
        public TextView mTvScale;
        @BindView(R.id.iv_mark)
        public ImageView mIvMark;
        @BindView(R.id.ll_question_mark)
        public LinearLayout mLlQuestionMark;
        @BindView(R.id.ll_notice)
        public LinearLayout mLlNotice;
        @BindView(R.id.ll_notice_text)
        public LinearLayout mLlNoticeText;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
