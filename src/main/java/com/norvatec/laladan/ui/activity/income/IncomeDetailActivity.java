/*
 * Lists income detail records page by page, inside a swipe-refresh layout, with an XRecyclerView
 * footer that loads more. loadPage requests StoragePaths.pageSize records and passes the presenter
 * to InviteListConsumer and IncomeDetailErrorConsumer. showIncomeDetails replaces or appends the
 * adapter's items depending on mIsRefresh and stores mHasMore for the next onLoadMore. hideLoading
 * stops both the footer and the refresh spinner.
 */
package com.norvatec.laladan.ui.activity.income;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import app.di.component.DaggerAppComponent;
import app.presenter.IncomeDetailErrorConsumer;
import app.presenter.InviteListConsumer;
import app.presenter.IncomeListPresenter;
import app.presenter.contract.IncomeView;
import app.storage.StoragePaths;
import app.ui.income.IncomeDetailBackListener;
import app.ui.income.IncomeDetailRefreshListener;
import app.util.DensityUtil;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.norvatec.laladan.R;
import com.norvatec.laladan.app.MyApplication;
import com.norvatec.laladan.base.BaseActivity;
import com.norvatec.laladan.model.bean.IncomeDetailBean;
import com.norvatec.laladan.ui.adapter.income.IncomeDetailAdapter;
import com.norvatec.laladan.ui.view.TitleView;

import java.util.List;

public class IncomeDetailActivity extends BaseActivity<IncomeListPresenter> implements IncomeView, XRecyclerView.LoadingListener {
    @BindView(R.id.title_view)
    public TitleView mTitleView;
    @BindView(R.id.mRecycleView)
    public XRecyclerView mRecycleView;
    @BindView(R.id.mRefreshLayout)
    public SwipeRefreshLayout mRefreshLayout;
    /**
     * Last page shown; 0 before any result.
     */
    public int mPage = 0;
    public IncomeDetailAdapter mAdapter;
    /**
     * Starts false, and in this class only onLoadMore writes it, again to false. So the first page
     * arrives through the append branch: mPage goes from 0 to 1 and the items are added to the
     * empty adapter.
     */
    public boolean mIsRefresh = false;
    public boolean mHasMore = true;

    @Override
    public void initViews() {
        ((DaggerAppComponent) createModel()).inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_income_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTitleView.setOnTitleViewListener(new IncomeDetailBackListener(this));
        mRefreshLayout.setOnRefreshListener(new IncomeDetailRefreshListener(this));
        mRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // The refresh spinner is shown from the start, and hideLoading turns it off.
        mRefreshLayout.setRefreshing(true);
        mRecycleView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        //设置是否可以下拉刷新
        mRecycleView.setPullRefreshEnabled(false);
        //设置是否可以上拉加载
        mRecycleView.setLoadingMoreEnabled(true);

        //设置底部加载的样式
        mRecycleView.setLoadingMoreProgressStyle(25);
        mRecycleView.setLoadingListener(this);
        mAdapter = new IncomeDetailAdapter(this);
        mRecycleView.setAdapter(mAdapter);
        //自定义底部样式
        View foot = mRecycleView.getFootView();
        ViewGroup.LayoutParams layoutParams = foot.getLayoutParams();
        layoutParams.height = DensityUtil.dpToPx(StoragePaths.listFooterHeightDp);
        foot.setLayoutParams(layoutParams);
        // Requests page 1, and the result moves mPage from 0 to 1.
        loadPage(1);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        mRecycleView.loadMoreComplete();
        mRefreshLayout.setRefreshing(false);
    }

    /**
     * In append mode, mPage follows each arriving page. For example, with mPage at 2, a result
     * moves it to 3, and the next onLoadMore then asks for page 4.
     */
    @Override
    public void showIncomeDetails(List<IncomeDetailBean> list, boolean hasMore) {
        if (mIsRefresh) {
            mPage = 1;
            mAdapter.setItems(list);
        } else {
            mPage++;
            mAdapter.addItems(list);
        }
        mHasMore = hasMore;
    }

    @Override
    public void onLoadMore() {
        // When mHasMore is false, no request is sent; the footer stops loading and shows that
        // there is no more.
        mIsRefresh = false;
        if (!mHasMore) {
            mRecycleView.loadMoreComplete();
            mRecycleView.setNoMore(true);
        } else {
            loadPage(mPage + 1);
        }
    }

    public final void loadPage(int page) {
        String id = MyApplication.instance.user.getId();
        int pageSize = StoragePaths.pageSize;
        // Unlike the search screen, every page shows the loading indicator, not only page 1.
        presenter.view.showLoading();
        presenter.addDisposable(presenter.api.getIncomeDetails(id, page, pageSize).subscribe(new InviteListConsumer(presenter), new IncomeDetailErrorConsumer(presenter)));
    }

    @Override
    public void onRefresh() {}
}
