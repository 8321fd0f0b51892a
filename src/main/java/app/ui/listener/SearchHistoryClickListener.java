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
        // Nothing is done on the click, whether or not the search view has a cancelListener.
        if (null != searchView.cancelListener) {
        }
    }
}
