/*
 * Covers the Home tab: its banner, news, weekly ranking and product feed with paging and refresh;
 * the full ranking screen; the version check with its update dialog and APK download; and the
 * expired-login response from the news call. Each test logs in a new user and opens MainActivity
 * through openHome, which records the controller for close. The version check reads the static
 * StubServer.seed, so updateDialog raises its version and close puts it back. Async loads are
 * awaited with TestSupport.waitUntil rather than assumed done after setup.
 */
package com.norvatec.laladan.ui.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.network.ApiClient;
import app.presenter.HomeDataPresenter;
import app.presenter.VersionCheckHandler;
import app.util.download.ApkDownloader;

import com.norvatec.laladan.app.MyApplication;
import com.norvatec.laladan.model.bean.BaseResponse;
import com.norvatec.laladan.model.bean.LatestNewsBean;
import com.norvatec.laladan.model.bean.UserBean;
import com.norvatec.laladan.model.bean.UserRankingBean;
import com.norvatec.laladan.ui.activity.home.MainActivity;
import com.norvatec.laladan.ui.activity.home.UserRankingActivity;
import com.norvatec.laladan.ui.dialog.AppUpdateDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import server.StubServer;
import testsupport.TestSupport;

/** Home feed, full ranking, version check and update download, from the Home tab. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private final List<ActivityController<?>> controllers = new ArrayList<>();
    private UserBean user;

    @Before
    public void login() {
        TestSupport.startServer();
        user = TestSupport.loginNewUser();
    }

    /**
     * The seed is static and shared by every test. Restoring version "1" keeps a raised version
     * from updateDialog from showing the update dialog in later tests.
     */
    @After
    public void close() {
        StubServer.seed.version.version = "1";
        for (ActivityController<?> c : controllers) c.pause().stop().destroy();
    }

    /**
     * Returns the HomeFragment attached to a new MainActivity. It throws AssertionError when none
     * is attached, instead of returning null.
     */
    private HomeFragment openHome() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        controllers.add(c);
        for (Fragment f : c.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) return (HomeFragment) f;
        }
        throw new AssertionError("no home tab");
    }

    @Test
    public void homeShowsBannersNewsRankingAndPagesProducts() {
        // Placing one order first gives the news feed and the ranking card something to show.
        TestSupport.await(new ApiClient().placeOrder(StubServer.seed.products.get(0).id, user.getId(), 1, 100, "张三", "13900000000", "", "", false));
        HomeFragment home = openHome();
        // Waits for all five independent loads: a first page of 10 products, the ranking list, at
        // least one news row, the visible unread dot, and the banner pager's adapter.
        TestSupport.waitUntil(() -> home.goodsAdapter.getItemCount() == 10 && home.userRanking.rankingList != null
                && home.latestNews.mMvLatestNews.getChildCount() > 0 && home.mDotView.getVisibility() == View.VISIBLE
                && ((ViewPager) home.banner.banner.getChildAt(0)).getAdapter() != null);

        assertEquals(StubServer.seed.banners.size(), ((ViewPager) home.banner.banner.getChildAt(0)).getAdapter().getCount());
        View news = home.latestNews.mMvLatestNews.getChildAt(0);
        assertTrue(((TextView) news.findViewById(com.norvatec.laladan.R.id.tv_news)).getText().toString().contains("推广了"));
        assertEquals(View.VISIBLE, home.userRanking.mCvRank.getVisibility());
        assertEquals(StubServer.seed.products.get(0).productName, home.goodsAdapter.items.get(0).getProductName());
        // The unread dot counts every seeded system message for a new user.
        assertEquals(StubServer.seed.systemMessages.size(), home.mDotView.getNumber());

        // The next page brings the feed up to every seeded product and clears hasMore. A further
        // onLoadMore then adds nothing, because hasMore is false.
        home.onLoadMore();
        TestSupport.waitUntil(() -> home.goodsAdapter.getItemCount() == StubServer.seed.products.size());
        assertFalse(home.hasMore);
        home.onLoadMore();
        assertEquals(StubServer.seed.products.size(), home.goodsAdapter.getItemCount());

        // Refresh drops back to the first page of 10 and sets hasMore again.
        home.onRefresh();
        TestSupport.waitUntil(() -> home.goodsAdapter.getItemCount() == 10);
        assertTrue(home.hasMore);
    }

    @Test
    public void allWeekOpensTheFullRanking() {
        // Registers users until the ranking has more than 8 entries, so the home card has to cap
        // its list at 8 and show the all-week link.
        while (TestSupport.await(new ApiClient().apiService.getUserRanking()).getList().size() <= 8) {
            TestSupport.newUser("");
        }
        HomeFragment home = openHome();
        TestSupport.waitUntil(() -> home.userRanking.rankingList != null);
        assertEquals(8, home.userRanking.adapter.getItemCount());
        assertEquals(View.VISIBLE, home.userRanking.mTvAllWeek.getVisibility());

        home.userRanking.mTvAllWeek.performClick();
        Intent started = shadowOf((Application) MyApplication.instance).getNextStartedActivity();
        assertEquals(UserRankingActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<UserRankingActivity> c = Robolectric.buildActivity(UserRankingActivity.class, started).setup();
        controllers.add(c);
        List<UserRankingBean> all = home.userRanking.rankingList;
        // The full ranking screen shows every entry the home card fetched, including the last one
        // beyond the first 8.
        assertEquals(all.size(), c.get().mAdapter.getItemCount());
        assertEquals(all.get(all.size() - 1).getUserName(), c.get().mAdapter.items.get(all.size() - 1).getUserName());
    }

    /**
     * Raising the seed version to "2" makes it newer than the "1" that sameVersionDoesNotAsk shows
     * is not offered. The wait holds until the dialog's views are bound, since mTvSure is null
     * before that.
     */
    private AppUpdateDialog updateDialog() {
        StubServer.seed.version.version = "2";
        HomeFragment home = openHome();
        TestSupport.waitUntil(() -> home.getActivity().getSupportFragmentManager().findFragmentByTag("AppUpdateDialog") != null
                && ((AppUpdateDialog) home.getActivity().getSupportFragmentManager().findFragmentByTag("AppUpdateDialog")).mTvSure != null);
        return (AppUpdateDialog) home.getActivity().getSupportFragmentManager().findFragmentByTag("AppUpdateDialog");
    }

    @Test
    public void newerVersionAsksToUpdateAndDownloads() {
        // Deleting any earlier APK means a non-zero length afterwards can only come from this
        // download.
        new File(ApkDownloader.apkFilePath).delete();
        AppUpdateDialog dialog = updateDialog();
        assertEquals(View.VISIBLE, dialog.mTvCancel.getVisibility());

        dialog.mTvSure.performClick();
        Application app = MyApplication.instance;
        // The wait holds until the next started activity is a VIEW intent, which is the installer
        // launch after the file is written.
        TestSupport.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null
                && Intent.ACTION_VIEW.equals(shadowOf(app).peekNextStartedActivity().getAction()));
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(new File(ApkDownloader.apkFilePath).length() > 0);
    }

    @Test
    public void failedDownloadClosesItsProgressAndSaysSo() {
        File apk = new File(ApkDownloader.apkFilePath);
        apk.delete();
        apk.mkdirs(); // a folder where the file goes, so writing it fails
        updateDialog().mTvSure.performClick();
        TestSupport.waitUntil(() -> "下载失败，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Removes the folder so later tests can write the APK file again.
        apk.delete();
    }

    @Test
    public void sameVersionDoesNotAsk() throws Exception {
        HomeFragment home = openHome();
        TestSupport.waitUntil(() -> home.goodsAdapter.getItemCount() == 10);
        // Feeds the server's current version, still "1" here, straight to a new
        // VersionCheckHandler bound to the home presenter. No dialog fragment may appear.
        new VersionCheckHandler(home.presenter).accept(TestSupport.await(new ApiClient().apiService.getAppVersion()));
        TestSupport.waitUntil(() -> true);
        assertNull(home.getActivity().getSupportFragmentManager().findFragmentByTag("AppUpdateDialog"));
    }

    @Test
    public void expiredLoginOnNewsShowsItsMessage() {
        HomeFragment home = openHome();
        TestSupport.waitUntil(() -> home.goodsAdapter.getItemCount() == 10);
        HomeDataPresenter presenter = home.presenter;
        BaseResponse<LatestNewsBean> expired = new BaseResponse<>();
        // Serves a news response with status 601 by overriding getLatestNews on the presenter's
        // api client. That status must show the expired-login toast and delete the cached user
        // file written at login.
        expired.status = 601;
        presenter.api = new ApiClient() {
            @Override
            public Observable<BaseResponse<LatestNewsBean>> getLatestNews(int page, int pageSize) {
                return Observable.just(expired);
            }
        };
        File userFile = new File(MyApplication.instance.getFilesDir(), "user.mc");
        assertTrue(userFile.exists());
        presenter.loadLatestNews(1, 30);
        TestSupport.waitUntil(() -> "登录已过期，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(userFile.exists());
    }
}
