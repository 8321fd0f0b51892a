/*
 * Shows a list of invited users with avatar, name and income, one row per InvitationUserBean. Rows
 * are inflated from item_invitation_user and filled on bind from the items list held by
 * BaseRecyclerAdapter.
 */
package com.norvatec.laladan.ui.adapter.my;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.base.BaseRecyclerAdapter;

import app.util.RxHooks;

import com.norvatec.laladan.R;
import com.norvatec.laladan.model.bean.InvitationUserBean;

public class InvitationListAdapter extends BaseRecyclerAdapter<InvitationUserBean> {
    public InvitationListAdapter(Context ctx) {
        super(ctx);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // items, context and inflater are inherited from BaseRecyclerAdapter, and position must be
        // a valid index into items.
        InvitationUserBean bean = items.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        RxHooks.loadImage(context, bean.getHeadPortraitUrl(), 0, viewHolder.mIvHead);
        viewHolder.mTvName.setText(bean.getUserName());
        // Appending to an empty string hands setText a String, so the value is shown as text
        // rather than taken as a resource id if it is an int.
        viewHolder.mTvIncome.setText(bean.getProfitForSuper() + "");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_invitation_user, parent, false));
    }

    public static class ViewHolder extends ItemViewHolder {
        @BindView(R.id.iv_head)
        public ImageView mIvHead;
        @BindView(R.id.tv_name)
        public TextView mTvName;
        @BindView(R.id.tv_income)
        public TextView mTvIncome;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
