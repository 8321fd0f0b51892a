/*
 * Lists user messages with their text, a formatted creation time and a dot marking unread ones.
 * Tapping an unread row publishes its id on the shared CacheSingleton stream, marks the bean read
 * and refreshes the list so the rows are bound again. Tapping a read row does nothing.
 */
package com.norvatec.laladan.ui.adapter.my;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.base.BaseRecyclerAdapter;
import app.cache.CacheSingleton;
import app.cache.ValueHolder;
import app.util.DateUtils;

import com.norvatec.laladan.R;
import com.norvatec.laladan.model.bean.UserMessageBean;

public class UserMessageAdapter extends BaseRecyclerAdapter<UserMessageBean> {

    public UserMessageAdapter(Context ctx) {
        super(ctx);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UserMessageBean bean = items.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.mTvTitle.setText(bean.getMessage());
        viewHolder.mTvTime.setText(DateUtils.formatDate(bean.getCreateTime()));
        // INVISIBLE rather than GONE keeps the dot's space, so read and unread rows keep the same
        // layout.
        viewHolder.mDotView.setVisibility(bean.isRead() ? View.INVISIBLE : View.VISIBLE);

        // The listener is set again on every bind, so a recycled row always acts on the bean at
        // its current position.
        holder.itemView.setOnClickListener(v -> {
            if (bean.getIsRead() == 0) {
                // Publish event 1008 with the id of the message that was opened
                CacheSingleton.getInstance().cache.onNext(new ValueHolder(1008, bean.getId()));
                bean.setIsRead(1);
                // Re-binds every row, so onBindViewHolder reads the changed read state and updates
                // the dot.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_user_message, parent, false));
    }

    public static class ViewHolder extends ItemViewHolder {
        @BindView(R.id.tv_type)
        public TextView mTvType;
        @BindView(R.id.tv_title)
        public TextView mTvTitle;
        @BindView(R.id.tv_time)
        public TextView mTvTime;
        @BindView(R.id.dot_view)
        public TextView mDotView;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
