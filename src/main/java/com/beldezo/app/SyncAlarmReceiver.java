/*
 * On each broadcast, starts LockService (as a foreground service on Android 8 and later). It
 * refreshes the remote config at most every eight hours, using a timestamp saved in AdPolicy. It
 * also starts BillingService at most once an hour, using a static field that lives only as long as
 * the process.
 */
package com.beldezo.app;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.legacy.content.WakefulBroadcastReceiver;

import com.beldezo.app.billing.BillingService;

import unnamed.AdPolicy;
import unnamed.AppConfigManager;

public class SyncAlarmReceiver extends WakefulBroadcastReceiver {

    private static final String TAG = "SyncAlarmReceiver";
    /**
     * Kept in memory only, so it is 0 in a new process and the first broadcast there always starts
     * BillingService.
     */
    private static long lastCheckAdTime;

    public SyncAlarmReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Context appContext = context.getApplicationContext();
        Intent startServiceIntent = new Intent(appContext, LockService.class);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                appContext.startForegroundService(startServiceIntent);
            } else {
                appContext.startService(startServiceIntent);
            }
        } catch (IllegalStateException e) {
            // The system refuses the start while the app is in the background.
        }
        // 8 * 3600 * 1000 is 28,800,000 ms, which fits in an int. The new time is saved after the
        // refresh call.
        if (System.currentTimeMillis() - AdPolicy.getLastAdCheckTime(appContext) > 8 * 3600 * 1000) {
            AppConfigManager.getInstance().refreshConfig(false);
            AdPolicy.setLastAdCheckTime(appContext, System.currentTimeMillis());
        }
        // 3600 * 1000 is 3,600,000 ms, so BillingService starts at most once an hour within one
        // process.
        if (System.currentTimeMillis() - lastCheckAdTime > 3600 * 1000) {
            context.startService(new Intent(context, BillingService.class));
            lastCheckAdTime = System.currentTimeMillis();
        }
    }
}
