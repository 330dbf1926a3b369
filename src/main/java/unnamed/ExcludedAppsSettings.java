package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.beldezo.app.LockApp;

import java.util.HashSet;

/**
 * Settings of the notification cleaner: whether it is on, and the apps it leaves alone.
 */
public class ExcludedAppsSettings {
    private static final String KEY_ENABLED = "notification_clean_enabled";
    private static final String KEY_EXCLUDED = "notification_clean_excluded_apps";

    private static SharedPreferences prefs() {
        return LockApp.getInstance().getSharedPreferences("notification_clean", Context.MODE_PRIVATE);
    }

    public static boolean isNotificationCleanEnabled() {
        return prefs().getBoolean(KEY_ENABLED, false);
    }

    /**
     * Same setting as isNotificationCleanEnabled.
     */
    public static boolean isEnabled() {
        return isNotificationCleanEnabled();
    }

    public static void setNotificationCleanEnabled(boolean enabled) {
        prefs().edit().putBoolean(KEY_ENABLED, enabled).apply();
    }

    /**
     * A fresh mutable copy; never null.
     */
    public static HashSet<String> getExcludedApps() {
        return new HashSet<>(prefs().getStringSet(KEY_EXCLUDED, new HashSet<String>()));
    }

    public static void saveExcludedApps(HashSet<String> packages) {
        prefs().edit().putStringSet(KEY_EXCLUDED, new HashSet<>(packages)).apply();
    }
}
