package unnamed;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;

import com.beldezo.app.LockApp;

/**
 * Finds the app in front from the usage events of the last minute: the newest activity that
 * moved to the foreground. Needs the usage access permission; without it nothing is found.
 */
public class ForegroundAppMonitor {

    private static ForegroundAppMonitor instance;

    private String topPackage;
    private String topActivity;

    public static synchronized ForegroundAppMonitor getInstance() {
        if (instance == null) {
            instance = new ForegroundAppMonitor();
        }
        return instance;
    }

    /**
     * Returns the package in front, or the last one found when no newer event exists.
     */
    public synchronized String getForegroundPackage() {
        UsageStatsManager usm = (UsageStatsManager) LockApp.getInstance().getSystemService(Context.USAGE_STATS_SERVICE);
        if (usm == null) {
            return topPackage;
        }
        long now = System.currentTimeMillis();
        UsageEvents events = usm.queryEvents(now - 60 * 1000, now);
        UsageEvents.Event event = new UsageEvents.Event();
        while (events != null && events.hasNextEvent()) {
            events.getNextEvent(event);
            if (event.getEventType() == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                topPackage = event.getPackageName();
                topActivity = event.getClassName();
            }
        }
        return topPackage;
    }

    /**
     * Full class name of the activity found by the last {@link #getForegroundPackage()}.
     */
    public synchronized String getTopActivityName() {
        return topActivity;
    }
}
