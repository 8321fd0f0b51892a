package com.norvatec.laladan.ui.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.base.BasePresenterFragment;
import app.cache.CacheSingleton;
import app.cache.ValueHolder;
import app.network.ApiClient;
import app.presenter.BannerConsumer;
import app.presenter.VersionCheckErrorConsumer;
import app.presenter.BannerErrorConsumer;
import app.presenter.HomeCountHandler;
import app.presenter.HomeDataPresenter;
import app.presenter.StackTraceHandler;
import app.presenter.VersionCheckHandler;
import app.presenter.contract.PasswordView;
import app.storage.StoragePaths;
import app.util.DensityUtil;
import app.util.decoration.GridSpacingItemDecoration;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.norvatec.laladan.R;
import com.norvatec.laladan.app.MyApplication;
import com.norvatec.laladan.ui.activity.home.MainActivity;
import com.norvatec.laladan.ui.activity.home.MessageActivity;
import com.norvatec.laladan.ui.activity.home.SearchActivity;
import com.norvatec.laladan.ui.adapter.home.GoodsRecommendAdapter;
import com.norvatec.laladan.ui.components.home.HomeBanner;
import com.norvatec.laladan.ui.components.home.HomeLatesNews;
import com.norvatec.laladan.ui.components.home.HomeUserRanking;
import com.norvatec.laladan.ui.dialog.AppUpdateDialog;
import com.norvatec.laladan.ui.view.DotView;
import com.norvatec.laladan.ui.view.SearchView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 主页fragment
 */
public class HomeFragment extends BasePresenterFragment<HomeDataPresenter> implements PasswordView, XRecyclerView.LoadingListener {

    @BindView(R.id.mDotView)
    public DotView mDotView;
    @BindView(R.id.mRl_message)
    public RelativeLayout mRlMessage;
    @BindView(R.id.mSearchView)
    public SearchView mSearchView;
    @BindView(R.id.mRecyclerView)
    public XRecyclerView mRecyclerView;

    public HomeBanner banner;
    public HomeLatesNews latestNews;
    public HomeUserRanking userRanking;
    public GoodsRecommendAdapter goodsAdapter;
    public int pageIndex = 0;

    public boolean isRefreshing = true;
    public boolean hasMore = true;


    // refresh callback of the list
    @Override
    public void onRefresh() {
        isRefreshing = true;
        // Resets the no-more state so load-more can run again after the list had ended.
        mRecyclerView.setNoMore(false);
        loadData(isRefreshing, 1);
    }


    // load-more callback of the list
    @Override
    public void onLoadMore() {
        isRefreshing = false;
        // With nothing more to load, no request is sent and the list is marked as ended.
        if (!hasMore) {
            mRecyclerView.loadMoreComplete();
            mRecyclerView.setNoMore(true);
            return;
        }
        // Asks for the next page, e.g. page 1 while pageIndex is still 0.
        loadData(isRefreshing, pageIndex + 1);
    }

    @Override
    public void initListener() {
        // Added through addDisposable so it is disposed with the fragment's other subscriptions.
        addDisposable(CacheSingleton.getInstance().cache
                .ofType(ValueHolder.class).subscribe(new Consumer<ValueHolder>() {
                    @Override
                    public void accept(ValueHolder valueHolder) throws Exception {
                        // Codes other than 1003, 1002 and 1005 are ignored.
                        switch (valueHolder.code) {
                            case 1003:
                                // Both reloads ask for page 1 with 30 items.
                                presenter.loadLatestNews(1, 30);
                                presenter.loadUserRanking();
                                break;
                            case 1002:
                                presenter.loadLatestNews(1, 30);
                                break;
                            case 1005:
                                // count is subtracted from the shown count; a result of zero or
                                // below hides the dot.
                                updateUnreadCount(mDotView.getNumber() - valueHolder.count);
                        }
                    }
                }));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void onStart() {
        super.onStart();
        // latestNews is created in initData, which must have run first; the marquee runs only
        // between onStart and onStop.
        latestNews.startMarquee();
    }

    @Override
    public void onStop() {
        super.onStop();
        latestNews.stopMarquee();
    }

    @OnClick(R.id.mRl_message)
    public void onViewClicked(View view) {
        // Only mRl_message is wired to this method; the search view's tap goes through its edit
        // click listener set in initData.
        switch (view.getId()) {
            case R.id.mRl_message:
                getActivity().startActivity(new Intent(getActivity(), MessageActivity.class));
                break;
            case R.id.mSearchView:
                getActivity().startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
        }
    }

    @Override
    public void initPresenter() {
        presenter = new HomeDataPresenter(new ApiClient());
    }

    /**
     * The host activity must be MainActivity, otherwise the cast throws ClassCastException.
     */
    public void updateUnreadCount(int count) {
        mDotView.setNumber(count);
        // INVISIBLE keeps the dot's space in the layout.
        mDotView.setVisibility(count > 0 ? View.VISIBLE : View.INVISIBLE);
        ((MainActivity) getActivity()).showUnreadMsg(count);
    }

    public void showUpdateDialog(boolean isForceUpdate) {
        AppUpdateDialog.show(isForceUpdate);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        mRecyclerView.loadMoreComplete();
        mRecyclerView.refreshComplete();
    }

    @Override
    public void initData(View view, Bundle savedInstanceState) {
        mSearchView.setFocusableEnable(false);
        mSearchView.setEditClickListener(v -> getActivity().startActivity(new Intent(getActivity(), SearchActivity.class)));

        banner = new HomeBanner(getContext());
        latestNews = new HomeLatesNews(getContext());
        userRanking = new HomeUserRanking(getContext());

        mRecyclerView.addHeaderView(banner);
        mRecyclerView.addHeaderView(latestNews);
        mRecyclerView.addHeaderView(userRanking);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2, RecyclerView.VERTICAL, false));
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, DensityUtil.dp2px(12), true, 3));
        mRecyclerView.setLoadingMoreEnabled(true);
        mRecyclerView.setLoadingMoreProgressStyle(25);
        mRecyclerView.setLoadingListener(this);
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        goodsAdapter = new GoodsRecommendAdapter(getContext());
        mRecyclerView.setAdapter(goodsAdapter);
        mRecyclerView.getDefaultRefreshHeaderView().setBackgroundResource(R.color.paleGreyFive);
        //为foot填充正常的高度
        View foot = mRecyclerView.getFootView();
        ViewGroup.LayoutParams layoutParams = foot.getLayoutParams();
        // listFooterHeightDp is in dp and converted to pixels here.
        layoutParams.height = DensityUtil.dp2px(StoragePaths.listFooterHeightDp);
        foot.setLayoutParams(layoutParams);

        // isRefreshing starts true, so the first load is a full refresh of page 1.
        loadData(isRefreshing, 1);

        // The version check runs once per initData call, apart from the list refresh.
        presenter.addDisposable(presenter.api.apiService.getAppVersion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VersionCheckHandler(presenter), new VersionCheckErrorConsumer(presenter)));
    }

    // a refresh also reloads the header sections and the unread count
    public final void loadData(boolean isRefreshing, int pageIndex) {
        // The parameters shadow the fields of the same name; only the passed values are used here.
        if (isRefreshing) {
            presenter.view.showLoading();
            presenter.addDisposable(presenter.api.apiService.getBanner()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BannerConsumer(presenter), new BannerErrorConsumer(presenter)));
            presenter.loadLatestNews(1, 30);
            presenter.loadUserRanking();
            // MyApplication.instance.user must be non-null here, or this throws.
            presenter.loadSearchResults(MyApplication.instance.user.getId(), "", pageIndex, StoragePaths.pageSize);
            presenter.addDisposable(presenter.api.apiService.getUnreadSystemMessage()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HomeCountHandler(presenter), new StackTraceHandler(presenter)));
        } else {
            // Load-more only fetches the requested page of search results; header data is left as
            // is.
            presenter.loadSearchResults(MyApplication.instance.user.getId(), "", pageIndex, StoragePaths.pageSize);
        }
    }

}
