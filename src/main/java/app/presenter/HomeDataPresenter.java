/*
 * Loads latest news, the user ranking and paged search results for the home screen, and writes
 * them straight into HomeFragment's widgets and paging fields, so the attached view must be a
 * HomeFragment. Each load registers its subscription with addDisposable, hides the loading
 * indicator in both callbacks and treats status 200 as success. News and ranking responses with
 * another status go to handleFailure; search responses with another status are dropped.
 */
package app.presenter;

import app.network.ApiClient;
import app.presenter.contract.PasswordPresenter;
import app.util.RxHooks;

import common.util.FileUtils;

import com.norvatec.laladan.app.MyApplication;
import com.norvatec.laladan.model.bean.BaseResponse;
import com.norvatec.laladan.model.bean.GoodsBean;
import com.norvatec.laladan.model.bean.LatestNewsBean;
import com.norvatec.laladan.model.bean.UserRankingBean;
import com.norvatec.laladan.ui.fragment.home.HomeFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HomeDataPresenter extends PasswordPresenter {
    public ApiClient api;

    @Inject
    public HomeDataPresenter(ApiClient api) {
        this.api = api;
    }

    /**
     * Subscribes to ApiClient.getLatestNews without adding schedulers, whereas loadUserRanking
     * calls apiService directly and sets its own schedulers.
     */
    public void loadLatestNews(int page, int pageSize) {
        view.showLoading();
        addDisposable(api.getLatestNews(page, pageSize).subscribe(new Consumer<BaseResponse<LatestNewsBean>>() {
            @Override
            public void accept(BaseResponse<LatestNewsBean> response) throws Exception {

                view.hideLoading();
                if (response.getStatus() == 200) {
                    List<LatestNewsBean> latestNewsBeans = response.getPageInfo().getList();
                    // A null list is replaced by an empty one, so setData never receives null.
                    if (latestNewsBeans == null) {
                        latestNewsBeans = new ArrayList<>();
                    }
                    ((HomeFragment) view).latestNews.setData(latestNewsBeans);
                } else {
                    handleFailure(response);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

                view.hideLoading();
                throwable.printStackTrace();

            }
        }));
    }

    public void loadUserRanking() {
        view.showLoading();
        // The request runs on the io scheduler and the callbacks run on the Android main thread,
        // where the view may be touched.
        addDisposable(api.apiService.getUserRanking().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseResponse<UserRankingBean>>() {

                    @Override
                    public void accept(BaseResponse<UserRankingBean> response) throws Exception {
                        view.hideLoading();
                        if (response.getStatus() == 200) {
                            // Defaults to an empty list, so a null server list still gives setData
                            // a non-null value.
                            List<UserRankingBean> rankings = new ArrayList<>();
                            if (response.getList() != null) {
                                rankings = response.getList();
                            }
                            ((HomeFragment) view).userRanking.setData(rankings);
                        } else {
                            handleFailure(response);
                        }
                    }
                }, new Consumer<Throwable>() {

                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.hideLoading();
                        throwable.printStackTrace();
                    }
                }));
    }

    public void loadSearchResults(String userId, String keyword, int page, int pageSize) {

        addDisposable(api.searchGoods(userId, keyword, page, pageSize).subscribe(new Consumer<BaseResponse<GoodsBean>>() {
            @Override
            public void accept(BaseResponse<GoodsBean> response) throws Exception {
                view.hideLoading();
                if (response.getStatus() == 200) {
                    // pageInfo must be non-null on a 200 response, otherwise this line throws
                    // NullPointerException inside the callback.
                    List<GoodsBean> goodsBeans = response.getPageInfo().getList();
                    boolean hasNextPage = response.getPageInfo().isHasNextPage();
                    HomeFragment fragment = (HomeFragment) view;
                    // A refresh restarts paging at page 1, otherwise the results are appended
                    if (fragment.isRefreshing) {
                        // Example: a refresh sets pageIndex to 1, and three later appends raise it
                        // to 4.
                        fragment.pageIndex = 1;
                        fragment.goodsAdapter.setItems(goodsBeans);
                    } else {
                        fragment.pageIndex++;
                        fragment.goodsAdapter.addItems(goodsBeans);
                    }
                    // Set from pageInfo on every successful load, whether that load refreshed or
                    // appended.
                    fragment.hasMore = hasNextPage;

                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

                view.hideLoading();
                throwable.printStackTrace();

            }
        }));

    }
    /**
     * Acts only on status 601: it shows a toast and deletes the stored user.mc file. A null
     * response or any other status does nothing.
     */
    private void handleFailure(BaseResponse response) {
        if (response != null && response.getStatus() == 601) {
            RxHooks.showShortToast("登录已过期，请重新登录");
            // The file sits in the app's internal files directory; it is deleted only if present,
            // and the result of the delete is not checked.
            String filePath = FileUtils.joinPath(MyApplication.instance.getFilesDir().getPath(), "user.mc");

            File file = new File(filePath);
            if (file.exists()) {
                file.delete();
            }
        }
    }
}
