package com.beldezo.app;

import android.app.Application;
import android.content.Intent;

import c.u;

import com.analytics.tracking.AnalyticsTracker;
import com.crashlytics.android.Crashlytics;
import com.facebook.appevents.g;
import com.facebook.i;
import com.beldezo.app.ad.AdManager;
import com.beldezo.app.config.AppConfigManager;
import com.beldezo.app.fingerprint.FingerprintHelper;
import com.beldezo.app.theme.ThemeManager;

import io.fabric.sdk.android.Fabric;

import java.io.File;

public class LockApplication extends Application {
    private static LockApplication instance;
    private static u httpClient;
    public static long lastActiveTime;
    public static int launchCountA;
    public static int launchCountB;

    @Override
    public void onCreate() {
        super.onCreate();
        // The instance is set first so getInstance works during the init calls below.
        instance = this;
        i.a(getApplicationContext());
        g.a(this);
        Fabric.with(this, new Crashlytics());
        AnalyticsTracker.setLogEnabled(false);
        AnalyticsTracker.init(this, "YOUR_ANALYTICS_API_KEY");
        AppConfigManager.getInstance().init(this);
        initHttpCache("httpCache");
        ThemeManager.getInstance().init(this);
        AdManager.getInstance().init(getApplicationContext());
        FingerprintHelper.getInstance(this).init();
        // LockService is started at every process start.
        startService(new Intent(this, LockService.class));
    }


    private void initHttpCache(final String httpCacheDirUid) {
        // 10 * 1024 * 1024 = 10,485,760 bytes of response cache, kept under the cache directory in
        // "httpCache".
        int cacheSize = 10 * 1024 * 1024;
        c.c_2 cache = new c.c_2(new File(getCacheDir(), httpCacheDirUid), cacheSize);
        httpClient = new u.a_2().a(cache).a();
    }

    public static u getHttpClient() {
        // This is null until onCreate has run initHttpCache.
        return httpClient;
    }

    public static LockApplication getInstance() {
        return instance;
    }


    public static boolean isSessionExpired() {
        // 10 * 60 * 1000 = 600,000 ms. The session expires after more than 10 minutes, and while
        // lastActiveTime is still 0 it always reads as expired.
        return System.currentTimeMillis() - lastActiveTime > 10 * 60 * 1000;
    }
}
