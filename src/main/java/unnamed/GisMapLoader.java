package unnamed;

import android.app.Activity;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Opens the GIS map page in the case info screen's web view. The page runs scripts, and links it
 * opens stay in the same view.
 */
public final class GisMapLoader {
    public final Activity activity;
    public final WebView webView;
    public final String url;
    public final int kind;

    public GisMapLoader(Activity activity, WebView webView, String url, int kind) {
        this.activity = activity;
        this.webView = webView;
        this.url = url;
        this.kind = kind;
    }

    public final void load() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }
}
