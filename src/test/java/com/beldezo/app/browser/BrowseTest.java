package com.beldezo.app.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.alpha.applock.R;
import com.beldezo.app.privacy.browser.BrowserConfig;
import com.beldezo.app.privacy.browser.ui.BrowserMainActivity;
import com.beldezo.app.privacy.browser.ui.widgets.PrivacyWebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class BrowseTest {
    private static final String PAGE = "http://127.0.0.1:8123/page.html";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        BrowserTestSupport.freshBrowserStore();
    }

    @Test
    public void urlExtraOpensPageWordsGoToSearchEngineAndHomeShowsStartPage() {
        BrowserMainActivity activity = Robolectric.buildActivity(BrowserMainActivity.class,
                new Intent(app, BrowserMainActivity.class).putExtra("URL", PAGE)).setup().get();
        PrivacyWebView webView = activity.findViewById(R.id.webView);
        ShadowWebView shadow = shadowOf(webView);
        assertEquals(PAGE, shadow.getLastLoadedUrl());
        assertTrue(shadowOf(app).getBroadcastIntents().stream()
                .anyMatch(i -> "intent_browser_created".equals(i.getAction())));

        // The page's title replaces its address in the toolbar.
        shadow.getWebChromeClient().onReceivedTitle(webView, "Local page");
        assertEquals("Local page", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());

        // Words typed on the input screen go to the chosen engine (Bing).
        BrowserConfig.Prefs.putInt("browser_search_engine ", 1);
        activity.findViewById(R.id.tv_title).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_search)).setText("private browser");
        input.findViewById(R.id.iv_search).performClick();
        assertEquals("https://www.bing.com/search?q=private%20browser", shadow.getLastLoadedUrl());

        // An address without a scheme is opened as http.
        activity.findViewById(R.id.iv_search).performClick();
        input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_search)).setText("127.0.0.1:8123/other.html");
        input.findViewById(R.id.iv_search).performClick();
        assertEquals("http://127.0.0.1:8123/other.html", shadow.getLastLoadedUrl());

        activity.findViewById(R.id.iv_home).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_header).getVisibility());
        assertEquals(View.GONE, webView.getVisibility());

        activity.findViewById(R.id.tv_google).performClick();
        assertEquals("https://www.google.com", shadow.getLastLoadedUrl());
    }

    @Test
    public void blockedTrackersAreCountedOnThePage() {
        BrowserMainActivity activity = Robolectric.buildActivity(BrowserMainActivity.class,
                new Intent(app, BrowserMainActivity.class).putExtra("URL", PAGE)).setup().get();
        PrivacyWebView webView = activity.findViewById(R.id.webView);
        android.webkit.WebViewClient client = shadowOf(webView).getWebViewClient();
        assertTrue(client.shouldInterceptRequest(webView, request("https://www.google-analytics.com/a.js")) != null);
        assertTrue(client.shouldInterceptRequest(webView, request("https://ssl.google-analytics.com/b.js")) != null);
        assertEquals(null, client.shouldInterceptRequest(webView, request("http://127.0.0.1:8123/app.js")));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        TextView info = activity.findViewById(R.id.tv_blockInfo);
        assertEquals(View.VISIBLE, info.getVisibility());
        assertEquals("2 trackers blocked", info.getText().toString());
    }

    static android.webkit.WebResourceRequest request(String url) {
        android.net.Uri uri = android.net.Uri.parse(url);
        return new android.webkit.WebResourceRequest() {
            public android.net.Uri getUrl() { return uri; }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return new java.util.HashMap<>(); }
        };
    }
}
