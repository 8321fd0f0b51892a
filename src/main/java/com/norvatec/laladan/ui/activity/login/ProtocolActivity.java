/*
 * Shows a protocol page inside the activity. The layout supplies a title bar and a WebView, and
 * initData wires the title bar's listener, turns off DOM storage and the web database, installs a
 * WebOverrideUrlClient and then loads one fixed page.
 */
package com.norvatec.laladan.ui.activity.login;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.norvatec.laladan.R;
import com.norvatec.laladan.base.BaseSimpleActivity;
import com.norvatec.laladan.ui.view.TitleView;

import app.ui.login.WebOverrideUrlClient;

import core.mobile.app.listener.TitleViewListener;

public class ProtocolActivity extends BaseSimpleActivity {
    /**
     * Left non-private because the binding class assigns this field directly.
     */
    @BindView(R.id.title_view)
    public TitleView mTitleView;
    @BindView(R.id.webView)
    public WebView mWebView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_protocol;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTitleView.setOnTitleViewListener(new TitleViewListener(this));
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setDomStorageEnabled(false);
        webSettings.setDatabaseEnabled(false);
        WebOverrideUrlClient protocolWebViewClient = new WebOverrideUrlClient(this);
        // The client is set before loadUrl, so it is already in place when the first page starts
        // loading.
        mWebView.setWebViewClient(protocolWebViewClient);
        mWebView.loadUrl("http://www.laladan.com.cn/laladan.html");
    }
}
