/*
 * Empties the bound SearchView's search field on click by setting its text to null.
 */
package app.ui.listener;

import android.view.View;

import com.norvatec.laladan.ui.view.SearchView;

public class SearchClearClickListener implements View.OnClickListener {
    public final SearchView searchView;

    public SearchClearClickListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public void onClick(View v) {
        searchView.searchEdit.setText(null);
    }
}
