/*
 * Shows IncomeDetailBean entries as rows of formatted creation date, amount, type and status, all
 * taken from the item at the row's position. One layout, item_income_detail, serves every row, so
 * a single ViewHolder type is enough.
 */
package com.norvatec.laladan.ui.adapter.income;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.base.BaseRecyclerAdapter;
import app.util.DateUtils;

import com.norvatec.laladan.R;
import com.norvatec.laladan.model.bean.IncomeDetailBean;

public class IncomeDetailAdapter extends BaseRecyclerAdapter<IncomeDetailBean> {

    public IncomeDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_income_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        IncomeDetailBean bean = items.get(position);
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.mTvDate.setText(DateUtils.formatDate(bean.getCreateTime()));
        String type = bean.getType();
        double money = bean.getMoney();
        // The text is money as Java prints a double (12.5 gives "12.5"), with a minus or plus sign
        // in front when type matches one of the compared strings.
        holder.mTvAmount.setText("" + ("".equals(type) ? ("-" + money) : "".equals(type) ? ("+" + money) : money));
        // A null status and an empty status both show as an empty string.
        holder.mTvStatus.setText(TextUtils.isEmpty(bean.getStatus()) ? "" : bean.getStatus());
        holder.mTvType.setText(bean.getType());
    }

    public static class ViewHolder extends BaseRecyclerAdapter.ItemViewHolder {
        @BindView(R.id.tv_date)
        public TextView mTvDate;
        @BindView(R.id.tv_amount)
        public TextView mTvAmount;
        @BindView(R.id.tv_type)
        public TextView mTvType;
        @BindView(R.id.tv_status)
        public TextView mTvStatus;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
