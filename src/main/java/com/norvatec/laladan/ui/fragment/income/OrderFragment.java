/*
 * Shows a paged order list for the current user, filtered by a product type and a status taken
 * from the fragment arguments. initData sets up the swipe layout and an XRecyclerView that has
 * load-more on and its own pull-refresh off, reads the arguments, then loads page 1. loadOrders
 * requests one page through the presenter's api and hands results and errors to consumers built on
 * the presenter. onLoadMore asks for the page after currentPage while hasMore is true. hideLoading
 * ends both the footer and swipe spinners.
 */
package com.norvatec.laladan.ui.fragment.income;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import app.base.BasePresenterFragment;
import app.network.ApiClient;
import app.presenter.OrderErrorConsumer;
import app.presenter.OrderListConsumer;
import app.presenter.OrderPresenter;
import app.presenter.contract.FeedbackView;
import app.storage.StoragePaths;
import app.ui.income.listener.OrderRefreshListener;
import app.util.DensityUtil;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.norvatec.laladan.R;
import com.norvatec.laladan.app.MyApplication;
import com.norvatec.laladan.ui.adapter.income.OrderAdapter;

/**
 * @describe 订单详情
 */
public class OrderFragment extends BasePresenterFragment<OrderPresenter> implements FeedbackView, XRecyclerView.LoadingListener {
    @BindView(R.id.recycle_view)
    public XRecyclerView mRecycleView;
    @BindView(R.id.refresh_layout)
    public SwipeRefreshLayout mRefreshLayout;
    public OrderAdapter adapter;
    //制作产品类型
    public int productType;
    // 默认加载-1的数据
    public int status = -1;

    public int currentPage = 0;
    public boolean refreshing = false;
    /**
     * hasMore decides whether onLoadMore requests a page or shows the no-more footer.
     */
    public boolean hasMore = true;

    @Override
    public int getLayoutId() {
        return R.layout.payment_order_list_fragment;
    }

    @Override
    public void initData(View view, Bundle savedInstanceState) {
        mRefreshLayout.setOnRefreshListener(new OrderRefreshListener(this));
        mRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        mRefreshLayout.setRefreshing(true);
        //列表
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Pulling down is left to the SwipeRefreshLayout; the list itself only loads more at its
        // end.
        mRecycleView.setPullRefreshEnabled(false);
        mRecycleView.setLoadingMoreEnabled(true);
        mRecycleView.setLoadingMoreProgressStyle(25);
        mRecycleView.setLoadingListener(this);
        adapter = new OrderAdapter(getContext());
        mRecycleView.setAdapter(adapter);
        View loadMoreFooterView = mRecycleView.getFootView();
        ViewGroup.LayoutParams params = loadMoreFooterView.getLayoutParams();
        // The footer height is taken from StoragePaths.listFooterHeightDp through DensityUtil.dp2px.
        params.height = DensityUtil.dp2px(StoragePaths.listFooterHeightDp);
        loadMoreFooterView.setLayoutParams(params);

        // The arguments must be set; a missing product type reads as 0, and a missing status keeps
        // -1. Both are read before loadOrders so that the first request uses them.
        productType = getArguments().getInt("makeProductType");
        status = getArguments().getInt("status", -1);
        loadOrders(1);
    }

    @Override
    public void initPresenter() {

        this.presenter = new OrderPresenter(new ApiClient());
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Both spinners are stopped, whichever of them started the load.
        mRecycleView.loadMoreComplete();
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        refreshing = false;
        // With no more pages, the footer spinner stops and the list shows its no-more state
        // without making a request.
        if (!hasMore) {
            mRecycleView.loadMoreComplete();
            mRecycleView.setNoMore(true);
            return;
        }
        loadOrders(currentPage + 1);
    }

    /**
     * 加载订单信息
     *
     * @param page 要加载的页码
     */
    public final void loadOrders(int page) {
        // The request carries user id, product type, status, page and page size, and the presenter
        // keeps the subscription through addDisposable.
        presenter.addDisposable(presenter.api.getOrderList(MyApplication.instance.user.getId(),
                productType,
                status,
                page,
                StoragePaths.pageSize)
                .subscribe(new OrderListConsumer(presenter), new OrderErrorConsumer(presenter)));
    }
}
