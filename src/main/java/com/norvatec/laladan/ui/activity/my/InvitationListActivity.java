/*
 * Shows the current user's invitees in a paged list, with a swipe layout's spinner shown during
 * loads and an XRecyclerView footer that asks for further pages. Requests go through the injected
 * presenter's api with the user id, the page number and StoragePaths.pageSize. The presenter's
 * consumers pass results back through showInvitees and end loading through hideLoading. The page,
 * isRefreshing and hasMore fields carry paging state between onLoadMore, which asks for the next
 * page, and showInvitees, which updates it.
 */
package com.norvatec.laladan.ui.activity.my;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import app.di.component.DaggerAppComponent;
import app.presenter.InviteErrorConsumer;
import app.presenter.InviteListSuccessConsumer;
import app.presenter.InvitePresenter;
import app.presenter.contract.InvitationView;
import app.storage.StoragePaths;
import app.ui.my.click.InvitationListBackListener;
import app.ui.my.click.InvitationListRefreshListener;
import app.util.DensityUtil;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.norvatec.laladan.R;
import com.norvatec.laladan.app.MyApplication;
import com.norvatec.laladan.base.BaseActivity;
import com.norvatec.laladan.model.bean.InvitationUserBean;
import com.norvatec.laladan.ui.adapter.my.InvitationListAdapter;
import com.norvatec.laladan.ui.view.TitleView;

import java.util.List;

public class InvitationListActivity extends BaseActivity<InvitePresenter> implements XRecyclerView.LoadingListener, InvitationView {

    @BindView(R.id.titleView)
    public TitleView mTitleView;

    @BindView(R.id.refreshLayout)
    public SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recycleView)
    public XRecyclerView mRecycleView;
    /**
     * Last page shown, and 0 until the first result arrives.
     */
    public int page = 0;
    public boolean isRefreshing = false;
    public InvitationListAdapter adapter;
    /**
     * Last flag reported with a result; when it is false, onLoadMore stops asking.
     */
    public boolean hasMore = true;

    /**
     * Injection fills presenter, which requestInvitations uses, so it must happen before
     * initData's first request.
     */
    @Override
    public void initViews() {
        //注入绑定
        ((DaggerAppComponent) createModel()).inject(this);

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTitleView.setTitle("我的邀请");
        mTitleView.setOnTitleViewListener(new InvitationListBackListener(this));
        mRefreshLayout.setOnRefreshListener(new InvitationListRefreshListener(this));
        mRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        // The spinner starts visible for the first request and is turned off in hideLoading.
        mRefreshLayout.setRefreshing(true);

        mRecycleView.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        // Pull-to-refresh on the list itself is off, leaving the swipe layout as the only refresh
        // gesture; load-more stays on and calls onLoadMore on this activity.
        mRecycleView.setPullRefreshEnabled(false);
        mRecycleView.setLoadingMoreEnabled(true);
        mRecycleView.setLoadingMoreProgressStyle(25);
        mRecycleView.setLoadingListener(this);

        adapter = new InvitationListAdapter(this);
        mRecycleView.setAdapter(adapter);

        // The footer height is set in dp from StoragePaths.listFooterHeightDp.
        View view = mRecycleView.getFootView();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = DensityUtil.dpToPx(StoragePaths.listFooterHeightDp);
        view.setLayoutParams(layoutParams);

        //请求数据
        requestInvitations(1);

    }

    /**
     * Trace: page starts at 0 and the first request is for page 1 with isRefreshing false, so page
     * becomes 1 and the items are appended. onLoadMore then asks for page 2, and its result makes
     * page 2. When isRefreshing is true, page is set to 1 and the list is replaced.
     */
    @Override
    public void showInvitees(List<InvitationUserBean> invitees, boolean hasMore) {
        if (isRefreshing) {
            page = 1;
            adapter.setItems(invitees);
        } else {
            page++;
            adapter.addItems(invitees);
        }
        this.hasMore = hasMore;
    }

    @Override
    public void onRefresh() {

    }

    /**
     * Needs a logged-in user, because MyApplication.instance.user is dereferenced without a check.
     * Page size is StoragePaths.pageSize, and results come back through the presenter's consumers.
     */
    public final void requestInvitations(int page) {
        String userId = MyApplication.instance.user.getId();
        int pageSize = StoragePaths.pageSize;
        presenter.addDisposable(presenter.api.getInvitationList(userId, page, pageSize)
                .subscribe(new InviteListSuccessConsumer(presenter), new InviteErrorConsumer(presenter)));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invitation_list;
    }

    @Override
    public void onLoadMore() {
        // Resetting the flag here makes the coming result append rather than replace.
        this.isRefreshing = false;

        // With no more pages, the footer is closed and marked no-more without a request, so
        // hideLoading is not reached for this call.
        if (!hasMore) {
            mRecycleView.loadMoreComplete();
            mRecycleView.setNoMore(true);
            return;
        }
        //加载更多
        requestInvitations(page + 1);
    }

    @Override
    public void hideLoading() {
        // Ends both indicators, the footer's load-more and the swipe spinner, whichever one
        // started the load.
        super.hideLoading();
        mRecycleView.loadMoreComplete();
        mRefreshLayout.setRefreshing(false);
    }
}
