/*
 * Binds MessageBean items into hot-message cards, each showing a title, a start-to-end date range,
 * a description, a rate as a percentage and a picture. The share label sends the message's title
 * and picture URL as text through ShareUtils.
 */
package com.norvatec.laladan.ui.adapter.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.base.BaseRecyclerAdapter;
import app.util.DateUtils;
import app.util.RxHooks;
import app.util.download.ShareUtils;

import com.norvatec.laladan.R;
import com.norvatec.laladan.model.bean.MessageBean;

public class MessageHotAdapter extends BaseRecyclerAdapter<MessageBean> {
    public MessageHotAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final MessageBean bean = items.get(position);
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.mTvTitle.setText(new StringBuilder("")
                .append(bean.getTitle())
                .append("")
                .toString());
        // The range is built from getStartTime and then getEndTime, with each value passed through
        // DateUtils.formatDate.
        holder.mTvExpirationDate.setText(new StringBuilder("")
                .append(DateUtils.formatDate(bean.getStartTime()))
                .append("")
                .append(DateUtils.formatDate(bean.getEndTime()))
                .toString());
        holder.mTvDesc.setText(bean.getSystemMessage());
        // getRate goes through DateUtils.toPercent, and the result is made into text by
        // concatenation, so setText always receives a string whatever type toPercent returns.
        holder.mTvScale.setText(DateUtils.toPercent(bean.getRate()) + "");
        // The image comes from getPictrueUrl, which is the same value appended to the shared text.
        RxHooks.loadImage(context, bean.getPictrueUrl(), R.mipmap.placeholder_square, holder.mIv);
        holder.mTvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shared text is the title followed directly by the picture URL, and the two
                // other arguments are passed as null.
                ShareUtils.shareText(bean.getTitle() + bean.getPictrueUrl(), null, null);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.layout_message_hot, parent, false));
    }

    public static class ViewHolder extends BaseRecyclerAdapter.ItemViewHolder {
        @BindView(R.id.tv_title)
        public TextView mTvTitle;
        @BindView(R.id.tv_expiration_date)
        public TextView mTvExpirationDate;
        @BindView(R.id.iv)
        public ImageView mIv;
        @BindView(R.id.tv_desc)
        public TextView mTvDesc;
        @BindView(R.id.tv_scale)
        public TextView mTvScale;
        @BindView(R.id.tv_share)
        public TextView mTvShare;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
