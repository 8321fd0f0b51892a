/*
 * Keeps link navigation inside the same WebView by loading a requested URL there and reporting it
 * as handled.
 */
package app.ui.login;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebOverrideUrlClient extends WebViewClient {
    public WebOverrideUrlClient(Activity activity) {
        super();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
