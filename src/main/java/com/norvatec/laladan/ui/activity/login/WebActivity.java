/*
 * Shows a web page with a title. start puts the title and address into the intent extras. initData
 * reads them back, sets the title bar, turns off DOM storage and the database, installs
 * WebOverrideUrlClient and loads the address.
 */
package com.norvatec.laladan.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import app.ui.login.WebBackListener;
import app.ui.login.WebOverrideUrlClient;

import com.norvatec.laladan.R;
import com.norvatec.laladan.base.BaseSimpleActivity;
import com.norvatec.laladan.ui.view.TitleView;

public class WebActivity extends BaseSimpleActivity {
    @BindView(R.id.mTitleView)
    public TitleView mTitleView;
    @BindView(R.id.mWebView)
    public WebView mWebView;

    @Override
    public void initData(Bundle savedInstanceState) {
        mTitleView.setOnTitleViewListener(new WebBackListener(this));
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        // Concatenating with an empty string turns a missing title extra into the text "null"
        // rather than passing null.
        mTitleView.setTitle("" + title);
        WebSettings settings = mWebView.getSettings();
        // DOM storage and database are switched off, so pages keep no local storage
        // here.
        settings.setDomStorageEnabled(false);
        settings.setDatabaseEnabled(false);
        WebOverrideUrlClient webViewClient = new WebOverrideUrlClient(this);
        // Page navigation goes through WebOverrideUrlClient, which receives this activity.
        mWebView.setWebViewClient(webViewClient);
        mWebView.loadUrl(url);
    }

    /**
     * Any caller that passes a context opens this screen. The extras use the same keys that
     * initData reads.
     */
    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }
}
