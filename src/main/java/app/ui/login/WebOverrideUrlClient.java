package app.ui.login;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.norvatec.laladan.ui.activity.login.WebActivity;

public class WebOverrideUrlClient extends WebViewClient {
    public WebOverrideUrlClient(WebActivity activity) {
        super();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
