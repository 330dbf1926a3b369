/*
 * Runs a timer that checks the foreground app every 100 ms and opens LockActivity over packages
 * marked locked in the default SharedPreferences. A package's value is 0 when it is unlocked and 1
 * when it is locked and armed. The value becomes 2 once the lock screen has been launched for it,
 * so the screen is not relaunched on every tick. onCreate starts the timer and onDestroy cancels
 * it.
 */
package com.alpha.appLock.utils;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Service;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.util.Log;

import com.alpha.appLock.LockActivity;

import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class LockService extends Service {
    private SharedPreferences preferencias;
    private String activityOnTop;
    /**
     * Last package the lock screen was launched for; the launcher check below re-arms it.
     */
    private String ActivitySecond;

    private int bloqueado;

    private static Timer timer;
    private static final long TIEMPO_REFRESH = 100;

    @Override
    public void onCreate() {
        super.onCreate();
        lanza_timer();
    }

    private void lanza_timer() {
        preferencias = PreferenceManager.getDefaultSharedPreferences(this);

        activityOnTop = "";
        ActivitySecond = "";

        timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {

                //e.g: com.android.chrome
                ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);

                // Up to API 20 the top running task gives the foreground package; later releases
                // take it from usage statistics.
                if (Build.VERSION.SDK_INT <= 20) {
                    // The first in the list of RunningTasks is always the foreground task.
                    ActivityManager.RunningTaskInfo foregroundTaskInfo = am.getRunningTasks(1).get(0);
                    activityOnTop = foregroundTaskInfo.baseActivity.getPackageName().toString();
                } else {
                    activityOnTop = getLollipopFGAppPackageName(getApplicationContext());
                    Log.e("ONTOP", activityOnTop);
                }


                // Missing keys read as 0, so an empty or unknown package never triggers a lock.
                bloqueado = preferencias.getInt(activityOnTop, 0);

                // Example: com.android.chrome stored as 1 comes to the front and is rewritten to 2
                // here. bloqueado still holds the 1 read above, so the block below launches
                // LockActivity once.
                if (bloqueado == 1) {
                    ActivitySecond = activityOnTop;
                    preferencias.edit().putInt(ActivitySecond, 2).commit();
                }

                if (bloqueado == 1 && activityOnTop.equals(ActivitySecond)) {
                    Intent intent = new Intent(getApplicationContext(), LockActivity.class);
                    intent.putExtra("servicio", true); //bandera para ejecutar el activity en segundo plano
                    // A Service has no task of its own, so the activity needs
                    // FLAG_ACTIVITY_NEW_TASK to start.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }

                // Matching is by substring, so any package whose name contains either word resets
                // the last locked app from 2 back to 1 for its next launch.
                if ((activityOnTop.contains("googlequicksearchbox")
                        || activityOnTop.contains("launcher"))
                        && preferencias.getInt(ActivitySecond, 0) == 2) {
                    preferencias.edit().putInt(ActivitySecond, 1).commit();
                }
            }
        }, 0, TIEMPO_REFRESH);
    } //lanza_timer()


    /**
     * Mínimo API SDK->Lollipop
     */
    @SuppressLint("NewApi")
    private static String getLollipopFGAppPackageName(Context ctx) {

        try {
            UsageStatsManager usageStatsManager = (UsageStatsManager) ctx.getSystemService("usagestats");
            long milis = new Date().getTime();
            // Stats cover only the last 60 000 ms; an app not used in that window is not returned.
            List<UsageStats> stats = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, milis - 1000 * 60, milis); // get usagestats for last 60 seconds only
            // Pick the package with the most recent last time used
            long time = 0;
            String pkg = "";
            // The package with the largest last-used time wins; if there are no entries, pkg stays
            // empty.
            for (int i = 0; i < stats.size(); i++) {
                UsageStats usage = stats.get(i);
                if (usage.getLastTimeUsed() > time) {
                    time = usage.getLastTimeUsed();
                    pkg = usage.getPackageName();
                }
            }
            return pkg;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any failure, such as a missing usage-stats service, falls through to an empty package
        // name.
        return "";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
