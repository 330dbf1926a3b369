package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;
import android.os.PowerManager;
import android.os.Process;
import android.provider.Settings;

/**
 * The grants the lock needs to work: usage access, to see which app is in front, and drawing over
 * other apps, to put the lock on top of it. Ignoring battery optimisation is asked for too but is
 * not required.
 */
public class PermissionChecker {

    public static boolean hasPermission(Context context) {
        return hasUsageAccess(context) && hasOverlay(context);
    }

    public static boolean hasUsageAccess(Context context) {
        AppOpsManager aom = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        return aom.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(),
                context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }

    public static boolean hasOverlay(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    public static boolean isIgnoringBattery(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || pm.isIgnoringBatteryOptimizations(context.getPackageName());
    }
}
