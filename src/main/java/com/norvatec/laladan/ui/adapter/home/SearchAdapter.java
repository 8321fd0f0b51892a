/*
 * Binds GoodsBean search results into rows from the search list layout, each showing the name,
 * price, sales count, a computed earning and a photo. Tapping either the row or its share area
 * opens GoodsActivity for the item's id. It matches GoodsRecommendAdapter except for the layout
 * and the way the earning is obtained.
 */
package com.norvatec.laladan.ui.adapter.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.base.BaseRecyclerAdapter;
import app.util.RxHooks;

import com.norvatec.laladan.R;
import com.norvatec.laladan.model.bean.GoodsBean;
import com.norvatec.laladan.ui.activity.goods.GoodsActivity;
import com.norvatec.laladan.ui.view.AmountView;

public class SearchAdapter extends BaseRecyclerAdapter<GoodsBean> {
    public SearchAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Declared final so the two anonymous listeners can capture the bound item. The listeners
        // are replaced on every bind because recycled holders show other items.
        final GoodsBean bean = items.get(position);
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.mTvTitle.setText(bean.getProductName());
        holder.mTvType.setText(bean.getProductType() == 1 ? "" : "");
        holder.mAvPrice.setAmountText(bean.getProductPrice() + "");
        // The number is turned into text by concatenation, so setText receives a string and not an
        // int that it would treat as a resource id.
        holder.mTvCount.setText(bean.getProductSalesNumber() + "");
        // The earning is computed here as price multiplied by rate and shown through string
        // concatenation; it is not read from a stored earning value.
        holder.mAvEarn.setAmountText((bean.getProductPrice() * bean.getRate()) + "");
        RxHooks.loadImage(context, bean.getProductPictureUrl(), R.mipmap.placeholder_square, holder.mIvPhoto);
        holder.mLlShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodsActivity.start(context, bean.getId());
            }
        });
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodsActivity.start(context, bean.getId());
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against parent without being attached, because RecyclerView adds
        // item views itself.
        return new ViewHolder(inflater.inflate(R.layout.layout_search_list, parent, false));
    }

    public static class ViewHolder extends BaseRecyclerAdapter.ItemViewHolder {
        @BindView(R.id.iv_photo)
        public ImageView mIvPhoto;
        @BindView(R.id.tv_title)
        public TextView mTvTitle;
        @BindView(R.id.av_price)
        public AmountView mAvPrice;
        @BindView(R.id.tv_count)
        public TextView mTvCount;
        @BindView(R.id.tv_type)
        public TextView mTvType;
        @BindView(R.id.av_earn)
        public AmountView mAvEarn;
        @BindView(R.id.ll_share)
        public LinearLayout mLlShare;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
