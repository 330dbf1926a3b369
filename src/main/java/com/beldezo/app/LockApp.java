package com.beldezo.app;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import com.analytics.tracking.AnalyticsTracker;
import com.arialyy.aria.core.Aria;
import com.crashlytics.android.Crashlytics;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.beldezo.app.ad.AdOpenManager;
import com.beldezo.app.fingerprint.FingerprintHelper;
import com.tencent.mmkv.MMKV;

import io.fabric.sdk.android.Fabric;

import java.io.File;

import unnamed.AdManager;
import unnamed.AppConfigManager;

public class LockApp extends Application {
    private static LockApp instance;
    private static OkHttpClient httpClient;
    private static MMKV multiProcessMMKV;
    public static long lastActiveTime;
    public static int launchCountA;
    public static int launchCountB;
    public AdOpenManager mAdOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // The instance is set first so getInstance works during the init calls below.
        instance = this;
        MMKV.initialize(this);
        multiProcessMMKV = MMKV.mmkvWithID("LockMMKV", MMKV.MULTI_PROCESS_MODE);
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        Fabric.with(this, new Crashlytics());
        AnalyticsTracker.setLogEnabled(false);
        AnalyticsTracker.init(this, "YOUR_ANALYTICS_API_KEY");
        AppConfigManager.getInstance().init(this);
        initHttpCache("httpCache");
        AdManager.getInstance().init(getApplicationContext());
        FingerprintHelper.getInstance(this).init();
        Aria.init(this);
        mAdOpenManager = new AdOpenManager(this);
        // LockService is started at every process start where the system allows it.
        Intent service = new Intent(this, LockService.class);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(service);
            } else {
                startService(service);
            }
        } catch (IllegalStateException e) {
            // The system refuses the start while the app is in the background.
        }
    }


    private void initHttpCache(final String httpCacheDirUid) {
        // 10 * 1024 * 1024 = 10,485,760 bytes of response cache, kept under the cache directory in
        // "httpCache".
        int cacheSize = 10 * 1024 * 1024;
        Cache cache = new Cache(new File(getCacheDir(), httpCacheDirUid), cacheSize);
        httpClient = new OkHttpClient.Builder().cache(cache).build();
    }

    public static OkHttpClient getHttpClient() {
        // This is null until onCreate has run initHttpCache.
        return httpClient;
    }

    public static OkHttpClient getOkHttpClient() {
        return getHttpClient();
    }

    public static LockApp getInstance() {
        return instance;
    }

    /** The store shared by the app's processes (MMKV's multi-process mode). */
    public static MMKV getMultiProcessMMKV() {
        return multiProcessMMKV;
    }

    public boolean isBrowserProcessLive() {
        return isProcessLive(getPackageName() + ":browser");
    }

    public boolean isVaultProcessLive() {
        return isProcessLive(getPackageName() + ":vault");
    }

    private boolean isProcessLive(String processName) {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (processName.equals(info.processName)) {
                    return true;
                }
            }
        }
        return false;
    }


    public static boolean isSessionExpired() {
        // 10 * 60 * 1000 = 600,000 ms. The session expires after more than 10 minutes, and while
        // lastActiveTime is still 0 it always reads as expired.
        return System.currentTimeMillis() - lastActiveTime > 10 * 60 * 1000;
    }
}
