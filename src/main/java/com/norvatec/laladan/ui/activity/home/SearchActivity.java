/*
 * Searches goods by the keyword in the search box and shows the results in a two-column grid,
 * fetched page by page as the user scrolls. loadPage sends a request for ten items and passes the
 * presenter to SearchResultHandler and SearchErrorHandler. showGoodsList then replaces or extends
 * mGoods and fires the spinner's listener again, so the chosen type filter is applied to the new
 * list. search, onLoadMore and showGoodsList share mIsRefresh, mPage and mHasMore: search sets
 * mIsRefresh and reloads page 1, while onLoadMore clears it and asks for the page after mPage.
 */
package com.norvatec.laladan.ui.activity.home;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.di.component.DaggerAppComponent;
import app.presenter.SearchErrorHandler;
import app.presenter.SearchPresenter;
import app.presenter.SearchResultHandler;
import app.presenter.contract.GoodsListView;
import app.storage.StoragePaths;
import app.ui.home.SearchEditorListener;
import app.ui.home.SearchFilterListener;
import app.ui.home.SearchTextWatcher;
import app.util.DensityUtil;
import app.util.RxHooks;
import app.util.decoration.GridSpacingItemDecoration;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.norvatec.laladan.R;
import com.norvatec.laladan.app.MyApplication;
import com.norvatec.laladan.base.BaseActivity;
import com.norvatec.laladan.model.bean.GoodsBean;
import com.norvatec.laladan.ui.adapter.home.SearchAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索界面
 */

public class SearchActivity extends BaseActivity<SearchPresenter> implements GoodsListView, XRecyclerView.LoadingListener {
    @BindView(R.id.mSpinner)
    public Spinner mSpinner;
    @BindView(R.id.mEdtSearch)
    public EditText mEdtSearch;
    @BindView(R.id.mSearchTvCancel)
    public TextView mSearchTvCancel;
    @BindView(R.id.rv)
    public XRecyclerView mRecyclerView;
    public SearchAdapter mAdapter;
    /**
     * Last page merged into mGoods; 0 until the first result arrives.
     */
    public int mPage = 0;
    public List<GoodsBean> mGoods;
    /**
     * True means the next result replaces mGoods. It starts true so the first load in initData
     * replaces, onLoadMore clears it and search sets it again.
     */
    public boolean mIsRefresh = true;
    /**
     * Whether the last page reported more results; onLoadMore reads it before sending any request.
     */
    public boolean mHasMore = true;

    /**
     * Only forwards to loadPage on the given activity.
     */
    public static void startLoad(SearchActivity activity, int page) {
        activity.loadPage(page);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initViews() {
        // The cast throws ClassCastException if createModel returns any other type.
        DaggerAppComponent appComponent = (DaggerAppComponent) createModel();
        appComponent.inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Spinner positions 0, 1 and 2 map to these three labels in this order, and
        // SearchFilterListener receives that position.
        List<String> states = new ArrayList<>();
        states.add("全部");
        states.add("小项目");
        states.add("大项目");

        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, states);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mSpinner.setAdapter(spinnerAdapter);
        mSpinner.setOnItemSelectedListener(new SearchFilterListener(this));
        mSpinner.setSelection(0);

        TextView empty = new TextView(this);
        empty.setVisibility(View.GONE);
        mRecyclerView.addHeaderView(empty);
        // The span count of 2 matches the first argument of GridSpacingItemDecoration on the next
        // call, so spacing is computed for the same two columns.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),2,RecyclerView.VERTICAL,false));
        //添加item间距
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 20, true, 1));
        //设置是否可以下拉刷新
        mRecyclerView.setPullRefreshEnabled(false);
        //设置是否可以上拉加载
        mRecyclerView.setLoadingMoreEnabled(true);

        //设置底部加载的样式
        mRecyclerView.setLoadingMoreProgressStyle(25);
        //添加listener
        mRecyclerView.setLoadingListener(this);

        mAdapter = new SearchAdapter(this);
        mRecyclerView.setAdapter(mAdapter);

        //自定义底部样式
        View foot = mRecyclerView.getFootView();
        ViewGroup.LayoutParams layoutParams = foot.getLayoutParams();
        // The footer keeps its layout params and only its height changes, to
        // StoragePaths.listFooterHeightDp converted to pixels.
        layoutParams.height = DensityUtil.dpToPx(StoragePaths.listFooterHeightDp);
        foot.setLayoutParams(layoutParams);

        //提交一个文本变化监听事件和完成搜索按钮事件
        mEdtSearch.setOnEditorActionListener(new SearchEditorListener(this));
        mEdtSearch.addTextChangedListener(new SearchTextWatcher(this));
        // The first load uses whatever text the box holds now, and mIsRefresh is still true from
        // its initial value, so the result replaces the list.
        loadPage(1);
    }

    /**
     * The user id and the box text are read again on every call, so a load-more page uses the
     * current text and not the keyword of page 1. Only page 1 shows the loading indicator; later
     * pages rely on the list footer. The subscription is handed to the presenter through
     * addDisposable.
     */
    public final void loadPage(int page) {
        String id = MyApplication.instance.user.getId();
        String keyword = mEdtSearch.getText().toString();
        // 第一页时显示加载中
        if (page == 1) {
            presenter.view.showLoading();
        }
        presenter.addDisposable(presenter.api.searchGoods(id, keyword, page, 10).subscribe(new SearchResultHandler(presenter), new SearchErrorHandler(presenter)));
    }

    @Override
    public void showGoodsList(List<GoodsBean> list, boolean hasMore) {
        // Page 1, or the first page that arrives at all, replaces the list, sets mPage to 1 and
        // lets a new end be reached. Each later appended page moves mPage up by one, so 1 becomes 2.
        if (mIsRefresh || mGoods == null) {
            mPage = 1;
            // mGoods holds every result loaded, and later pages are added to it.
            mGoods = list;
            mRecyclerView.setNoMore(false);
        } else {
            mPage++;
            mGoods.addAll(list);
        }
        // This value decides whether the next onLoadMore sends a request or marks the end of the
        // list.
        mHasMore = hasMore;
        // The adapter shows mGoods through the type picked in the spinner, for every list that arrives.
        mSpinner.getOnItemSelectedListener().onItemSelected(mSpinner, null, mSpinner.getSelectedItemPosition(), 0);
    }

    /**
     * A null or empty text shows a toast and loads nothing. Otherwise loadPage reads the keyword
     * from mEdtSearch, not from this argument.
     */
    public final void search(String text) {
        if (TextUtils.isEmpty(text)) {
            RxHooks.showShortToast("搜索内容不能为空");
            return;
        }
        mIsRefresh = true;
        loadPage(1);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Whenever hideLoading runs, the footer's load-more state also ends, so its progress stops
        // along with the main indicator.
        mRecyclerView.loadMoreComplete();
    }

    @Override
    public void onLoadMore() {
        // mIsRefresh is cleared first so the next result is appended. For example, after page 1
        // with hasMore true, mPage is 1, so page 2 is requested and mPage becomes 2 when it
        // arrives. With hasMore false, no request is sent and the footer shows that there is no
        // more.
        mIsRefresh = false;
        if (!mHasMore) {
            mRecyclerView.loadMoreComplete();
            mRecyclerView.setNoMore(true);
        } else {
            loadPage(mPage + 1);
        }
    }

    @Override
    public void onRefresh() {}

    public Context getContext() {
        // Returns the activity itself; initData passes it to the GridLayoutManager.
        return this;
    }

    @OnClick(R.id.mSearchTvCancel)
    public void onViewClicked() {
        // The cancel text leaves the screen the same way as the back button.
        onBackPressed();
    }
}
