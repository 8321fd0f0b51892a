/*
 * Shows a list of ShareBean entries as rows with an app icon and an app name, built from the
 * item_share layout, and reports a tap on a row to an optional listener. Rows come from the items
 * list held by BaseRecyclerAdapter, and views are inflated through its inflater.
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

import com.norvatec.laladan.R;
import com.norvatec.laladan.model.bean.ShareBean;

public class ShareAdapter extends BaseRecyclerAdapter<ShareBean> {
    /**
     * May be null, and taps are then ignored; it is public, so it can be replaced after
     * construction.
     */
    public OnItemClickListener listener;

    public ShareAdapter(Context context, OnItemClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_share, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ShareBean bean = items.get(position);
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.mIvAppIcon.setImageDrawable(bean.getAppIcon());
        holder.mTvAppName.setText(bean.getAppName());
        // A new click listener is set on each bind, so a recycled row reports the bean and
        // position of its latest bind; the position is fixed at bind time and is not read again on
        // click.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(bean, position);
                }
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(ShareBean shareBean, int pos);
    }

    public static class ViewHolder extends BaseRecyclerAdapter.ItemViewHolder {
        @BindView(R.id.iv_app_icon)
        public ImageView mIvAppIcon;
        @BindView(R.id.tv_app_name)
        public TextView mTvAppName;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
