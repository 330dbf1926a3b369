/*
 * A WebView that configures itself for browsing when built, opens downloads in another app, and
 * forwards page events to a BrowserWebViewClient and a progress listener. The constructor runs
 * initialize, which sets this view as download listener, applies the settings, then creates the
 * BrowserWebViewClient and an inner chrome client. loadUrl, the title callback, the blocking
 * toggles and setWebViewListener all reach that client. setIncognito stores the mode and reapplies
 * every setting, so the incognito branch of configureSettings takes effect only through it.
 */
package com.beldezo.app.privacy.browser.ui.widgets;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.beldezo.app.LockApp;
import com.beldezo.app.privacy.browser.BrowserConfig;

import java.lang.reflect.Method;

import unnamed.BrowserWebViewClient;
import unnamed.WebProgressListener;

/**
 * 安全浏览需要的webview
 */
public class PrivacyWebView extends WebView implements DownloadListener {

    private BrowserWebViewClient browserWebViewClient;
    private WebProgressListener webProgressListener;
    private boolean incognito = false;

    public PrivacyWebView(Context context, AttributeSet attrs) {
        super(wrapContext(context), attrs);
        initialize();
    }

    /**
     * When the stored browser_fix flag is true, the view is built on a context whose resources use
     * a fresh default Configuration instead of the caller's. Otherwise the caller's context is
     * used as is. It is static because it runs inside the super constructor call.
     */
    private static Context wrapContext(Context context) {
        if (BrowserConfig.browserMmkv.decodeBool("browser_fix")) {
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }

    /**
     * Calls WebSettings.setAppCacheEnabled by reflection and only below API 33, since the method
     * was removed from WebSettings there. Null settings are skipped, and any error from the lookup
     * or the call is swallowed, so the call may silently do nothing.
     */
    public static void setAppCacheEnabled(WebSettings settings, boolean enabled) {
        if (settings != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            try {
                Class<?> clazz = Class.forName("android.webkit.WebSettings");
                Method method = clazz.getDeclaredMethod("setAppCacheEnabled", boolean.class);
                method.setAccessible(true);
                method.invoke(settings, enabled);
            } catch (Throwable throwable) {

            }
        }
    }

    private void initialize() {
        setDownloadListener(this);
        configureSettings();
        browserWebViewClient = new BrowserWebViewClient();
        setWebViewClient(browserWebViewClient);
        setWebChromeClient(new ChromeClient());
    }

    /**
     * Same reflective pattern for the app cache path. Null or empty paths are skipped as well.
     */
    public static void setAppCachePath(WebSettings settings, String appCachePath) {
        if (settings != null && appCachePath != null && !appCachePath.isEmpty()) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                try {
                    Class<?> clazz = Class.forName("android.webkit.WebSettings");
                    Method method = clazz.getDeclaredMethod("setAppCachePath", String.class);
                    method.setAccessible(true);
                    method.invoke(settings, appCachePath);
                } catch (Throwable throwable) {
                }
            }
        }
    }

    /**
     * Runs once from initialize while incognito is still false, so the first pass always takes the
     * normal branch. setIncognito runs it again. Cookies, third-party ones included, are accepted
     * in both modes.
     */
    private void configureSettings() {
        WebSettings settings;
        CookieManager.getInstance().setAcceptCookie(true);
        CookieManager.getInstance().setAcceptThirdPartyCookies(this, true);
        settings = getSettings();
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        settings.setSupportMultipleWindows(false);

        // The path is set in both modes, but only the normal branch turns the app cache on.
        String appCachePath = getContext().getCacheDir().getAbsolutePath() + "/browser/appCache";
        setAppCachePath(settings, appCachePath);

        if (incognito) {
            // 2 is LOAD_NO_CACHE; this branch keeps no cache, DOM storage or database. Both modes
            // refuse scripts and frames over http on https pages and let passive content load.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            setAppCacheEnabled(settings, false);
            settings.setDomStorageEnabled(false);
            settings.setGeolocationEnabled(false);
            settings.setCacheMode(2);
            settings.setDatabaseEnabled(false);
        } else {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            setAppCacheEnabled(settings, true);
            settings.setDomStorageEnabled(true);
            settings.setGeolocationEnabled(false);
            // -1 is LOAD_DEFAULT, so the WebView follows its usual cache rules.
            settings.setCacheMode(-1);
            settings.setDatabaseEnabled(true);
        }

        // BrowserConfig.userAgent is read on each pass, so a later change there reaches this view
        // only when setIncognito runs configureSettings again.
        settings.setUserAgentString(BrowserConfig.userAgent);
        settings.setDisplayZoomControls(false);

        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        setDrawingCacheEnabled(false);
        setFocusable(true);
    }

    @Override
    public void loadUrl(String url) {
        super.loadUrl(url);
        // The BrowserWebViewClient is told of each URL loaded through this single-argument
        // overload. Other loadUrl overloads are not intercepted.
        browserWebViewClient.onLoadUrl(url);
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition,
            String mimetype, long contentLength) {
        // Nothing is saved here: the URL goes to whichever app handles ACTION_VIEW for it, started
        // through LockApp.getInstance() rather than an activity, hence FLAG_ACTIVITY_NEW_TASK. The
        // user agent, content disposition, type and length are ignored. A failure, such as no app
        // matching, is only printed.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setData(Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            LockApp.getInstance().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Switches between incognito and normal settings; the branch in configureSettings follows it.
     */
    public void setIncognito(boolean incognito) {
        this.incognito = incognito;
        configureSettings();
    }

    public void setBlockAd(boolean isBlockAd) {
        browserWebViewClient.setBlockAd(isBlockAd);
    }

    public void setBlockTrack(boolean isBlockTrack) {
        browserWebViewClient.setBlockTrack(isBlockTrack);
    }

    @Override
    public void setOverScrollMode(int mode) {
        // Any Throwable from the parent call is caught. All three message checks do nothing, so
        // every failure is dropped the same way.
        try {
            super.setOverScrollMode(mode);
        } catch (Throwable e) {
            String errMsg = Log.getStackTraceString(e);
            if (!TextUtils.isEmpty(errMsg)) {
                if (errMsg.contains("android.content.pm.PackageManager$NameNotFoundException")) {
                    //ignore
                } else if (errMsg.contains("java.lang.RuntimeException: Cannot load WebView")) {
                    //ignore
                } else if (errMsg.contains("android.webkit.WebViewFactory$MissingWebViewPackageException")) {
                    //ignore
                }
            }
        }
    }

    /**
     * Progress goes to the current webProgressListener, which is read at each callback, so a
     * listener set after construction still receives it. Titles go to the BrowserWebViewClient.
     */
    private class ChromeClient extends WebChromeClient {

        @Override
        public Bitmap getDefaultVideoPoster() {
            // A blank 10 by 10 bitmap serves as the poster shown before a video plays.
            return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (webProgressListener != null) {
                webProgressListener.onProgressChanged(view, newProgress);
            }
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            super.onReceivedIcon(view, icon);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            browserWebViewClient.onReceivedTitle(title);
        }
    }

    public void setWebViewListener(WebProgressListener webProgressListener) {
        // The listener is kept for progress from the chrome client and is also handed to the
        // BrowserWebViewClient. Passing null stops the chrome client's progress forwarding.
        this.webProgressListener = webProgressListener;
        browserWebViewClient.setWebViewListener(webProgressListener);
    }
}
