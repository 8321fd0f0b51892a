/*
 * Drives SearchActivity through Robolectric against StubServer after logging in a fresh user. Each
 * test opens MainActivity, clicks the Home fragment's search box and builds SearchActivity from
 * the intent that click recorded. A search is issued by setting the edit text and firing
 * IME_ACTION_SEARCH. Results arrive off the main thread, so they are observed by polling the
 * adapter and mGoods counts with TestSupport.waitUntil. Every controller built is kept in
 * controllers so close can destroy it after the test.
 */
package com.norvatec.laladan.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.network.ApiClient;

import com.norvatec.laladan.model.bean.GoodsBean;
import com.norvatec.laladan.ui.fragment.home.HomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import server.StubServer;
import testsupport.TestSupport;

/** Search from the Home tab's search box: keyword, type filter, load more, empty keyword. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    /**
     * Holds both the MainActivity and SearchActivity controllers built by openSearch, so close
     * tears down all of them.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void login() {
        TestSupport.startServer();
        TestSupport.loginNewUser();
    }

    @After
    public void close() {
        // Controllers are torn down in the order they were added, including those from a test that
        // failed partway.
        for (ActivityController<?> c : controllers) c.pause().stop().destroy();
    }

    private SearchActivity openSearch() {
        // setup() runs create, start and resume, so the fragments are attached before the loop
        // looks for them.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        controllers.add(main);
        // If no HomeFragment is attached, home stays null and the click below throws, which fails
        // the test.
        HomeFragment home = null;
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) home = (HomeFragment) f;
        }
        home.mSearchView.searchEdit.performClick();
        // Under Robolectric the click does not launch SearchActivity; it only records the intent,
        // which is read here and used to build the activity with the same extras.
        Intent started = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<SearchActivity> c = Robolectric.buildActivity(SearchActivity.class, started).setup();
        controllers.add(c);
        return c.get();
    }

    private void search(SearchActivity search, String keyword) {
        search.mEdtSearch.setText(keyword);
        // Firing IME_ACTION_SEARCH runs the edit text's editor-action listener, as the keyboard's
        // search key would.
        search.mEdtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void keywordFilterAndLoadMore() {
        SearchActivity search = openSearch();
        // The first load happens without a keyword and fills one page of 10.
        TestSupport.waitUntil(() -> search.mAdapter.getItemCount() == 10);
        search.onLoadMore();
        // A single onLoadMore is expected to bring the list up to the full seed, after which
        // mHasMore is false.
        TestSupport.waitUntil(() -> search.mAdapter.getItemCount() == StubServer.seed.products.size());
        assertFalse(search.mHasMore);
        search.onLoadMore(); // past the end: the footer says there is no more

        search(search, "企业");
        // The keyword is expected to match two seeded products, and each product name is checked
        // to contain it.
        TestSupport.waitUntil(() -> search.mAdapter.getItemCount() == 2);
        for (GoodsBean g : search.mAdapter.items) assertTrue(g.getProductName().contains("企业"));
        search.mSpinner.setSelection(1);
        // The wait checks both the count and the type, because until the response lands the list
        // still holds the earlier two items.
        TestSupport.waitUntil(() -> search.mAdapter.getItemCount() == 1 && search.mAdapter.items.get(0).getProductType() == 1);
        // clearing the box lists all products again, a page at a time past the earlier end, of the picked type only
        search.mEdtSearch.setText("");
        TestSupport.waitUntil(() -> search.mGoods.size() == 10);
        // Load more is driven by scrolling. The list is scrolled to its last item and laid out at
        // 1080x1920 so it has child views and visible positions. It is then told that scrolling
        // went idle, which is the state the scroll listener reacts to.
        search.mRecyclerView.scrollToPosition(search.mRecyclerView.getAdapter().getItemCount() - 1);
        search.mRecyclerView.measure(1080, 1920);
        search.mRecyclerView.layout(0, 0, 1080, 1920);
        search.mRecyclerView.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        TestSupport.waitUntil(() -> search.mGoods.size() == StubServer.seed.products.size());
        for (GoodsBean g : search.mAdapter.items) assertEquals(1, g.getProductType());
        // Spinner position 0 removes the type filter, so the count returns to the full seed.
        search.mSpinner.setSelection(0);
        TestSupport.waitUntil(() -> search.mAdapter.getItemCount() == StubServer.seed.products.size());
    }

    @Test
    public void pageAfterAFailedFirstOneStartsTheList() {
        // BASE_URL is changed before openSearch, so the activity's first search request fails and
        // shows the error toast.
        ApiClient.BASE_URL = "http://127.0.0.1:9/";
        SearchActivity search = openSearch();
        TestSupport.waitUntil(() -> ShadowToast.showedToast("搜索产品出现错误"));
        // The presenter's client is replaced with one built on the running server's URL, which
        // startServer returns. After a failed first page, onLoadMore is expected to load page one,
        // not page two.
        search.presenter.api = new ApiClient(TestSupport.startServer());
        search.onLoadMore();
        // mGoods is checked for null because the failed first load may have left it unset.
        TestSupport.waitUntil(() -> search.mGoods != null && search.mGoods.size() == 10);
        assertEquals(10, search.mAdapter.getItemCount());
    }

    @Test
    public void emptyKeywordIsRefused() {
        SearchActivity search = openSearch();
        // The first page is awaited so the initial load has finished before the search action is
        // fired.
        TestSupport.waitUntil(() -> search.mAdapter.getItemCount() == 10);
        // The edit text is still empty, so the search action is expected to be refused with a
        // toast.
        search.mEdtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
    }
}
