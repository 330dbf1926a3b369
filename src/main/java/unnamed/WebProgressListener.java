package unnamed;

import android.webkit.WebView;

/**
 * Hears a PrivacyWebView's page events: progress from its chrome client, the rest from its view
 * client.
 */
public interface WebProgressListener {
    void onProgressChanged(WebView view, int progress);

    void onPageStarted(WebView view, String url);

    void onPageFinished(WebView view, String url);

    void onReceivedTitle(String title);

    void onTrackerBlocked(int count);

    void onVideoFound(String url);
}
