/*
 * Shows the signed-in user's messages in a paged list that grows as the user scrolls to the
 * bottom. initData wires up the title, refresh and list views and asks for page 1. Each page of
 * results arrives in showUserMessages, which either replaces or appends items and moves page
 * forward, and hideLoading stops both spinners. onLoadMore asks for page + 1 only while hasMore is
 * true. A subscription on the shared cache stream marks a message as read whenever a ValueHolder
 * with code 1008 arrives.
 */
package com.norvatec.laladan.ui.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import app.presenter.contract.UserMessageView;
import app.presenter.MessageListHandler;
import app.presenter.MessageListErrorHandler;
import app.presenter.PaymentEventHandler;
import app.presenter.MessageErrorHandler;
import app.presenter.MessagePresenter;
import app.ui.my.click.UserMessageBackListener;
import app.ui.my.click.UserMessageRefreshListener;
import app.util.DensityUtil;
import app.storage.StoragePaths;
import app.di.component.DaggerAppComponent;
import app.cache.CacheSingleton;
import app.cache.ValueHolder;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.norvatec.laladan.R;
import com.norvatec.laladan.app.MyApplication;
import com.norvatec.laladan.base.BaseActivity;
import com.norvatec.laladan.model.bean.UserMessageBean;
import com.norvatec.laladan.ui.adapter.my.UserMessageAdapter;
import com.norvatec.laladan.ui.view.TitleView;

import java.util.ArrayList;
import java.util.List;

public class UserMessageActivity extends BaseActivity<MessagePresenter> implements UserMessageView
    , XRecyclerView.LoadingListener {
    @BindView(R.id.title_view)
    public TitleView mTitleView;
    @BindView(R.id.refresh_layout)
    public SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recycle_view)
    public XRecyclerView mRecycleView;

    /**
     * The last page merged into the list. It starts at 0 and becomes 1 after the first result, so
     * the next onLoadMore asks for page 2.
     */
    public int page = 0;
    public UserMessageAdapter adapter;
    /**
     * When true, the next result replaces the list and resets page to 1. onLoadMore clears it so
     * that its results are appended.
     */
    public boolean refreshing = false;
    /**
     * Whether another page is available. It is set from each result and checked by onLoadMore
     * before it sends a request.
     */
    public boolean hasMore = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_message;
    }

    @Override
    public void initViews() {
        ((DaggerAppComponent) createModel()).inject(this);
    }

    @Override
    public void initEvent() {
        // Listens for ValueHolder events on the shared cache stream for as long as the disposable
        // added here stays alive.
        addDisposable(CacheSingleton.getInstance().cache
            .ofType(ValueHolder.class)
            .subscribe(valueHolder -> {
                // Event 1008 carries the id of a message to mark as read
                if (valueHolder.code == 1008) {
                    // The mark-as-read call takes a list of ids; here it holds just the one from the
                    // event.
                    List<String> ids = new ArrayList<>();
                    ids.add(valueHolder.text);
                    presenter.addDisposable(presenter.api.markUserMessagesRead(ids)
                        .subscribe(new PaymentEventHandler(presenter),
                            new MessageErrorHandler(presenter)));
                }
            }));
    }

    @Override
    public void initData(Bundle bundle) {
        mTitleView.setOnTitleViewListener(new UserMessageBackListener(this));

        mRefreshLayout.setOnRefreshListener(new UserMessageRefreshListener(this));
        mRefreshLayout.setColorSchemeResources(
            android.R.color.holo_blue_bright, android.R.color.holo_green_light,
            android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // Shows the swipe spinner for the first load, and hideLoading turns it off.
        mRefreshLayout.setRefreshing(true);

        mRecycleView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Pull-to-refresh on the list itself is off, so pulling down is handled only by the
        // surrounding SwipeRefreshLayout, and only load-more at the bottom stays active.
        mRecycleView.setPullRefreshEnabled(false);
        mRecycleView.setLoadingMoreEnabled(true);
        mRecycleView.setLoadingMoreProgressStyle(25);
        mRecycleView.setLoadingListener(this);
        adapter = new UserMessageAdapter(this);
        mRecycleView.setAdapter(adapter);

        // The footer height is StoragePaths.listFooterHeightDp in dp, converted to pixels.
        View footer = mRecycleView.getFootView();
        ViewGroup.LayoutParams layoutParams = footer.getLayoutParams();
        layoutParams.height = DensityUtil.dp2px(StoragePaths.listFooterHeightDp);
        footer.setLayoutParams(layoutParams);

        // The first request asks for page 1, the same value that showUserMessages sets after a
        // refresh.
        loadMessages(1);
    }

    @Override
    public void showUserMessages(List<UserMessageBean> messages, boolean hasMore) {
        // Example: the first load starts with page 0 and refreshing false, so its items are
        // appended and page becomes 1. A later refresh sets page back to 1 and replaces the items.
        if (refreshing) {
            page = 1;
            adapter.setItems(messages);
        } else {
            page++;
            adapter.addItems(messages);
        }
        this.hasMore = hasMore;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void hideLoading() {
        // Stops both the load-more footer and the swipe spinner, whichever of them started the
        // request.
        super.hideLoading();
        mRecycleView.loadMoreComplete();
        mRefreshLayout.setRefreshing(false);
    }

    public final void loadMessages(int page) {
        // Requires a signed-in user on MyApplication.instance, because getId is called on it
        // directly.
        String userId = MyApplication.instance.user.getId();
        // The page size is StoragePaths.pageSize, used as it stands.
        int size = StoragePaths.pageSize;
        // Both the result handler and the error handler are built around the presenter, and the
        // request's disposable is tracked there.
        presenter.addDisposable(presenter.api.getUserMessages(userId, page, size)
            .subscribe(new MessageListHandler(presenter), new MessageListErrorHandler(presenter)));
    }

    @Override
    public void onLoadMore() {
        refreshing = false;
        // With no more pages, the footer is closed and switched to its no-more state and no
        // request is sent.
        if (!hasMore) {
            mRecycleView.loadMoreComplete();
            mRecycleView.setNoMore(true);
        } else {
            loadMessages(page + 1);
        }
    }

    /**
     * Opens this screen from any context, with no extras passed.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, UserMessageActivity.class);
        context.startActivity(intent);
    }
}
