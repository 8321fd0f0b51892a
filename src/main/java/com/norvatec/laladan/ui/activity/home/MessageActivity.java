/*
 * Shows a paged list of system messages with load-more, and marks a message read when event 1006
 * arrives on the shared cache stream. loadMessages asks the presenter's api for a page; results
 * come back through showMessages and hideLoading, which update the shared page, isRefresh and
 * hasMore state. Swipe-to-refresh sits on the outer layout, while the recycler's own pull refresh
 * is turned off.
 */
package com.norvatec.laladan.ui.activity.home;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import app.cache.CacheSingleton;
import app.cache.ValueHolder;
import app.di.component.DaggerAppComponent;
import app.presenter.OrderEventHandler;
import app.presenter.PageListResponseConsumer;
import app.presenter.SystemMessageErrorHandler;
import app.presenter.SystemMessageReadErrorHandler;
import app.presenter.SystemMessagePresenter;
import app.presenter.contract.MessageView;
import app.storage.StoragePaths;
import app.ui.home.MessageBackListener;
import app.ui.home.MessageRefreshListener;
import app.util.DensityUtil;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.norvatec.laladan.R;
import com.norvatec.laladan.base.BaseActivity;
import com.norvatec.laladan.model.bean.MessageBean;
import com.norvatec.laladan.ui.adapter.home.MessageAdapter;
import com.norvatec.laladan.ui.view.TitleView;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseActivity<SystemMessagePresenter> implements MessageView, XRecyclerView.LoadingListener {

    @BindView(R.id.mTitleView)
    public TitleView mTitleView;
    @BindView(R.id.mRefreshLayout)
    public SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.mRecycleView)
    public XRecyclerView mRecycleView;

    public MessageAdapter adapter;
    /**
     * Last page shown. It starts at 0, so the first response sets it to 1 and the next load-more
     * asks for page 2.
     */
    public int page = 0;
    /**
     * When true, a response replaces the list and resets page to 1; when false, it appends and
     * advances page.
     */
    public boolean isRefresh = false;
    /**
     * Taken from the last response; once false, load-more stops making requests.
     */
    public boolean hasMore = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    public void initViews() {
        ((DaggerAppComponent) createModel()).inject(this);
    }

    @Override
    public void initEvent() {
        // Listens to the shared cache stream for ValueHolder events only.
        addDisposable(CacheSingleton.getInstance().cache.ofType(ValueHolder.class)
            .subscribe(holder -> {
                // event 1006 carries the id of a message to mark as read
                if (holder.code == 1006) {
                    List<String> ids = new ArrayList<>();
                    ids.add(holder.text);
                    // The api takes a list of ids, so the single id is wrapped in a one-element
                    // list.
                    presenter.addDisposable(presenter.api.markSystemMessagesRead(ids)
                        .subscribe(new OrderEventHandler(presenter), new SystemMessageReadErrorHandler(presenter)));
                }
            }));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTitleView.setTitle("");
        mTitleView.setOnTitleViewListener(new MessageBackListener(this));

        mRefreshLayout.setOnRefreshListener(new MessageRefreshListener(this));
        mRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
            android.R.color.holo_green_light,
            android.R.color.holo_orange_light,
            android.R.color.holo_red_light);
        // The spinner shows at once for the first load and is stopped in hideLoading.
        mRefreshLayout.setRefreshing(true);

        mRecycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Pull refresh in the recycler is off so it does not compete with the surrounding
        // SwipeRefreshLayout.
        mRecycleView.setPullRefreshEnabled(false);
        mRecycleView.setLoadingMoreEnabled(true);
        mRecycleView.setLoadingMoreProgressStyle(25);
        mRecycleView.setLoadingListener(this);
        adapter = new MessageAdapter(this);
        mRecycleView.setAdapter(adapter);
        View footView = mRecycleView.getFootView();
        ViewGroup.LayoutParams lp = footView.getLayoutParams();
        // Sets the footer height to the shared list footer height, converted from dp to pixels.
        lp.height = DensityUtil.dp2px(StoragePaths.listFooterHeightDp);
        footView.setLayoutParams(lp);

        loadMessages(1);
    }

    /**
     * The parameter hides the page field; the field only changes in showMessages, after a response
     * arrives.
     */
    public final void loadMessages(int page) {
        int pageSize = StoragePaths.pageSize;
        presenter.addDisposable(presenter.api.getSystemMessageList(page, pageSize)
            .subscribe(new PageListResponseConsumer(presenter), new SystemMessageErrorHandler(presenter)));
    }

    @Override
    public void showMessages(List<MessageBean> items, boolean hasMore) {
        if (isRefresh) {
            this.page = 1;
            this.adapter.setItems(items);
        } else {
            this.page += 1;
            this.adapter.addItems(items);
        }
        this.hasMore = hasMore;
    }

    /**
     * Stops both the load-more footer and the swipe spinner, whichever started the request.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        mRecycleView.loadMoreComplete();
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        // A load-more always appends, so the refresh flag is cleared first.
        isRefresh = false;
        // With nothing left, the footer is closed and switched to its no-more state without a
        // request.
        if (!hasMore) {
            mRecycleView.loadMoreComplete();
            mRecycleView.setNoMore(true);
            return;
        }
        loadMessages(this.page + 1);
    }
}
