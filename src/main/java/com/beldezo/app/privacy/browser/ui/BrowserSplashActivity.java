/*
 * Splash shown before the private browser. If the intent carries the KEY extra, or the browser was
 * already initialised, it waits for the "intent_browser_created" broadcast but finishes after 1.5
 * s regardless. On first run it shows a start button, probes whether a WebView can be created and
 * records the result, then marks the browser as initialised. In both cases it preloads the
 * interstitial unless ads are off.
 */
package com.beldezo.app.privacy.browser.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.alpha.applock.R;
import com.beldezo.app.privacy.browser.BrowserConfig;
import com.beldezo.app.ui.view.FlashButton;

import unnamed.AdConfig;
import unnamed.AdPolicy;
import unnamed.ScreenHelper;

public class BrowserSplashActivity extends AppCompatActivity {

    private static final String TAG = "BrowserSplashActivity";
    public static final String KEY = "BrowserSplash";

    private Handler mHandler = new Handler();
    private SplashFinishReceiver mLocalReceiver;
    private WebView mTestWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_browser_splash);
        ScreenHelper.setup(this);

        boolean init = BrowserConfig.Prefs.getBoolean("browser_init");
        boolean fromSplash = getIntent().getBooleanExtra(KEY, false);

        // Whichever comes first, the broadcast or the 1500 ms timeout, finishes the splash.
        if (fromSplash || init) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("intent_browser_created");
            mLocalReceiver = new SplashFinishReceiver();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From API 33 on, the receiver is registered as not exported, so only broadcasts
                // from this app reach it.
                registerReceiver(mLocalReceiver, filter, RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(mLocalReceiver, filter);
            }

            mHandler.postDelayed(() -> {
                finish();
            }, 1500);
        } else {
            FlashButton bt = findViewById(R.id.bt_start);
            bt.setVisibility(View.VISIBLE);
            bt.setOnClickListener(v -> {
                finish();
            });

            // Creating a WebView fails on devices with a broken WebView provider
            try {
                // The probe WebView is kept in a field so onDestroy can destroy it.
                mTestWebView = new WebView(this);
            } catch (Exception e) {
                BrowserConfig.Prefs.putBoolean("browser_fix", true);
            }

            // Written after the probe, so every later launch takes the timed path above.
            BrowserConfig.Prefs.putBoolean("browser_init", true);
        }

        if (!AdPolicy.isAdFree() && !AdPolicy.isAdBlocked()) {
            AdConfig.getInstance().loadAd("YOUR_INTERSTITIAL_PLACEMENT_ID", getApplicationContext());
        }
    }

    /**
     * Back is swallowed; the splash ends only through the start button, the timer or the
     * broadcast.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mTestWebView != null) {
            mTestWebView.destroy();
        }

        // Clears the pending timed finish if the activity is destroyed first.
        mHandler.removeCallbacksAndMessages(null);

        if (mLocalReceiver != null) {
            // The receiver exists only on the timed path, hence the null check.
            unregisterReceiver(mLocalReceiver);
        }
    }

    class SplashFinishReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    }
}
