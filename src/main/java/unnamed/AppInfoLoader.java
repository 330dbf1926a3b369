package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/**
 * Loads the installed apps that have a launcher entry, except this app; locked apps come first,
 * then by name.
 */
public class AppInfoLoader {

    public static List<AppInfo> loadApps(Context context, HashSet<String> lockedApps) {
        PackageManager pm = context.getPackageManager();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        List<AppInfo> apps = new ArrayList<>();
        HashSet<String> seen = new HashSet<>();
        for (ResolveInfo ri : pm.queryIntentActivities(launcher, 0)) {
            String pkg = ri.activityInfo.packageName;
            if (pkg.equals(context.getPackageName()) || !seen.add(pkg)) {
                continue;
            }
            AppInfo info = new AppInfo();
            info.setPackageName(pkg);
            info.setLabel(String.valueOf(ri.loadLabel(pm)));
            info.setIcon(ri.loadIcon(pm));
            info.setLocked(lockedApps.contains(pkg));
            apps.add(info);
        }
        Collections.sort(apps, (a, b) -> a.isLocked() != b.isLocked() ? (a.isLocked() ? -1 : 1)
                : String.valueOf(a.getLabel()).compareToIgnoreCase(String.valueOf(b.getLabel())));
        return apps;
    }
}
