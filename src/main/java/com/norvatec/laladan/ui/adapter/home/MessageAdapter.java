/*
 * Lists MessageBean items with a title, a formatted creation time and an unread dot, and on tap
 * opens a detail screen chosen by the message type. Tapping an unread message also posts a read
 * event through CacheSingleton. It then marks the item read locally so the dot disappears when the
 * list redraws.
 */
package com.norvatec.laladan.ui.adapter.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.norvatec.laladan.model.bean.MessageBean;
import com.norvatec.laladan.ui.activity.home.MessageAnnouncementActivity;
import com.norvatec.laladan.ui.activity.home.MessageHotActivity;

public class MessageAdapter extends BaseRecyclerAdapter<MessageBean> {
    public MessageAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final MessageBean bean = items.get(position);
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.mTvType.setText(bean.getType() == 1 ? "" : "");
        holder.mTvTitle.setText(bean.getTitle());
        holder.mTvTime.setText(DateUtils.formatDate(bean.getCreateTime()));
        // An isRead value of 0 means unread; any other value hides the dot. INVISIBLE keeps the
        // dot's space, so the row layout does not shift.
        holder.mDotView.setVisibility(bean.getIsRead() == 0 ? View.VISIBLE : View.INVISIBLE);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 opens MessageHotActivity and every other type opens
                // MessageAnnouncementActivity. Both get the bean as the "bean" extra and use
                // request code 0. context must be an Activity for the cast to succeed.
                if (bean.getType() == 1) {
                    Intent intent = new Intent(context, MessageHotActivity.class);
                    intent.putExtra("bean", bean);
                    ((Activity) context).startActivityForResult(intent, 0);
                } else {
                    Intent intent = new Intent(context, MessageAnnouncementActivity.class);
                    intent.putExtra("bean", bean);
                    ((Activity) context).startActivityForResult(intent, 0);
                }
                // isRead is set to 1 after the event is posted, so later taps on the same item
                // skip the event. notifyDataSetChanged then rebinds the rows, and this row hides
                // its dot.
                if (bean.getIsRead() == 0) {
                    // Post a "message read" event carrying the message id
                    CacheSingleton cache = CacheSingleton.getInstance();
                    ValueHolder event = new ValueHolder(1006, bean.getId());
                    cache.cache.onNext(event);
                    bean.setIsRead(1);
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.layout_home_message, parent, false));
    }

    public static class ViewHolder extends BaseRecyclerAdapter.ItemViewHolder {
        @BindView(R.id.tv_type)
        public TextView mTvType;
        @BindView(R.id.tv_title)
        public TextView mTvTitle;
        @BindView(R.id.tv_time)
        public TextView mTvTime;
        @BindView(R.id.dot_view)
        public TextView mDotView;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
