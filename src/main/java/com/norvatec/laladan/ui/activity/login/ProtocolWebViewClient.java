package com.norvatec.laladan.ui.activity.login;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps ProtocolActivity's link navigation inside its WebView.
 */
public class ProtocolWebViewClient extends WebViewClient {
    public ProtocolWebViewClient(ProtocolActivity activity) {
        super();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
