package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.ByteArrayInputStream;

/**
 * View client of PrivacyWebView: passes page start/finish and titles to the listener. While
 * blocking is on, requests to known ad or tracker hosts get an empty response; trackers are
 * counted per page.
 */
public class BrowserWebViewClient extends WebViewClient {
    private static final String[] TRACKER_HOSTS = {"google-analytics.com", "googletagmanager.com",
            "connect.facebook.net", "scorecardresearch.com", "hotjar.com", "mixpanel.com", "segment.io"};
    private static final String[] AD_HOSTS = {"doubleclick.net", "googlesyndication.com",
            "adservice.google.com", "googleadservices.com", "adnxs.com", "taboola.com"};

    private WebProgressListener listener;
    private boolean blockTrack;
    private boolean blockAd;
    private int blockedCount;

    public void setWebViewListener(WebProgressListener listener) {
        this.listener = listener;
    }

    public void setBlockTrack(boolean blockTrack) {
        this.blockTrack = blockTrack;
    }

    public void setBlockAd(boolean blockAd) {
        this.blockAd = blockAd;
    }

    /**
     * A new load starts a new tracker count.
     */
    public void onLoadUrl(String url) {
        blockedCount = 0;
    }

    public void onReceivedTitle(String title) {
        if (listener != null) {
            listener.onReceivedTitle(title);
        }
    }

    static boolean matches(String host, String[] hosts) {
        if (host == null) {
            return false;
        }
        for (String blocked : hosts) {
            if (host.equals(blocked) || host.endsWith("." + blocked)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        String host = request.getUrl().getHost();
        if (blockAd && matches(host, AD_HOSTS)) {
            return new WebResourceResponse("text/plain", "utf-8", new ByteArrayInputStream(new byte[0]));
        }
        if (blockTrack && matches(host, TRACKER_HOSTS)) {
            int count = ++blockedCount;
            view.post(() -> {
                if (listener != null) {
                    listener.onTrackerBlocked(count);
                }
            });
            return new WebResourceResponse("text/plain", "utf-8", new ByteArrayInputStream(new byte[0]));
        }
        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Only web pages open in the browser; other schemes (intent:, market:, ...) are dropped.
        String scheme = request.getUrl().getScheme();
        return !"http".equals(scheme) && !"https".equals(scheme);
    }

    /**
     * A resource whose path ends with a video extension is reported as a downloadable video.
     */
    @Override
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
        String path = Uri.parse(url).getPath();
        if (listener != null && path != null && path.toLowerCase().matches(".*\\.(mp4|webm|3gp|mkv|mov)$")) {
            listener.onVideoFound(url);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (listener != null) {
            listener.onPageStarted(view, url);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (listener != null) {
            listener.onPageFinished(view, url);
        }
    }
}
