package app.ui.listener;

import android.view.View;

import com.norvatec.laladan.ui.view.SearchView;

public class SearchHistoryClickListener implements View.OnClickListener {
    public final SearchView searchView;

    public SearchHistoryClickListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public void onClick(View v) {
        // The click is handled only when the search view has a cancelListener set.
        if (null != searchView.cancelListener) {
        }
    }
}
