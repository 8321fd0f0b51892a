/*
 * Acts only after each edit of a search box. Which of two behaviours runs depends on the
 * constructor used, since each constructor sets just one of activity and searchView.
 */
package app.ui.home;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.norvatec.laladan.ui.activity.home.SearchActivity;
import com.norvatec.laladan.ui.view.SearchView;

/**
 * Watches a search box: in SearchView the clear button shows only while there is text; in
 * SearchActivity emptying the box reloads page 1 with no keyword, as on opening.
 */
public class SearchTextWatcher implements TextWatcher {
    public SearchActivity activity;
    public SearchView searchView;

    public SearchTextWatcher(SearchActivity activity) {
        this.activity = activity;
    }

    public SearchTextWatcher(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // searchView decides the mode; when it is null, the activity constructor was used.
        if (searchView != null) {
            searchView.clearButton.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
        } else if (TextUtils.isEmpty(s)) {
            activity.mIsRefresh = true;
            activity.loadPage(1);
        }
    }
}
