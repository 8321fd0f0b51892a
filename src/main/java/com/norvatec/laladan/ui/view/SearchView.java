/*
 * A search bar made of an input box, a clear button and a cancel text, built from its layout and
 * set up by XML attributes. The constructor hands this view to a text watcher and two click
 * listeners, which can reach the box and buttons through its public fields. Callers read the query
 * with getSearchContent. They can also make the box non-focusable so that taps go to a click
 * listener instead.
 */
package com.norvatec.laladan.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.home.SearchTextWatcher;
import app.ui.listener.SearchHistoryClickListener;
import app.ui.listener.SearchClearClickListener;

import com.norvatec.laladan.R;

/**
 * 类描述：搜索view
 */
public class SearchView extends LinearLayout {
    public EditText searchEdit;
    public TextView cancelText;
    public ImageView clearButton;
    public CancelClickListener cancelListener;

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.view_search, this);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SearchView);
        searchEdit = view.findViewById(R.id.searchEdit);
        // Focus is requested while the view is built, so the box is the focused field when it
        // appears.
        searchEdit.requestFocus();
        String hintText = array.getString(R.styleable.SearchView_searchHint);
        // Without the searchHint attribute, the hint from the layout is kept.
        if (hintText != null) {
            searchEdit.setHint(hintText);
        }
        searchEdit.addTextChangedListener(new SearchTextWatcher(this));
        cancelText = view.findViewById(R.id.cancelText);
        boolean isCancelTextVisible = array.getBoolean(R.styleable.SearchView_showCancel, true);
        // Cancel stays visible unless showCancel is explicitly false.
        if (!isCancelTextVisible) cancelText.setVisibility(GONE);
        cancelText.setOnClickListener(new SearchHistoryClickListener(this));
        clearButton = view.findViewById(R.id.clearButton);
        clearButton.setOnClickListener(new SearchClearClickListener(this));
        array.recycle();
    }

    public String getSearchContent() {
        // Returns the raw, untrimmed text; an empty box gives an empty string.
        return searchEdit.getText().toString();
    }

    public void setEditClickListener(final View.OnClickListener listener) {
        if (searchEdit != null)
            searchEdit.setOnClickListener(listener);
    }

    /**
     * With focus turned off, a tap no longer focuses the box first, so a listener set by
     * setEditClickListener fires on the first tap.
     */
    public void setFocusableEnable(boolean enable) {
        searchEdit.setFocusable(enable);
        searchEdit.setFocusableInTouchMode(enable);
    }

    public void setHintText(String hintText) {
        searchEdit.setHint(hintText);
    }

    public void setOnCancelClickListener(CancelClickListener listener) {
    }

    public interface CancelClickListener {
    }
}
