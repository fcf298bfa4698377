package unnamed;

import android.webkit.WebView;

/**
 * The GIS map page of the case info screen, kept where the map tabs can reach it.
 */
public final class GisState {
    public static WebView webView;
}
