package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import java.io.FileInputStream;

/**
 * Analytics events (no analytics service is reached from this build, so they go nowhere) and the
 * few helpers that read or open something for real: installed apps, store pages, feedback mail.
 */
public final class Analytics2 {
    private Analytics2() {
    }

    public static void log(String event) { }
    public static void logEvent(String event) { }
    public static void logEvent(String event, Bundle params) { }
    public static void logBundleEvent(String event, Bundle params) { }
    public static void logPage(String page) { }
    public static void logPageView(String page) { }
    public static void logScreen(String screen) { }
    public static void trackEvent(String event) { }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            return false;
        }
    }

    /** Opens the app's page in the store app, or on the store's web site without one. */
    public static void openStorePage(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    public static void downloadPackage(Context context, String packageName) {
        openStorePage(context, packageName);
    }

    /** Writes a feedback mail in the user's mail app. */
    public static void openFeedback(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@example.com"});
        intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback: " + activity.getPackageName());
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.show(activity, "No mail app");
        }
    }

    /** The name of the process this runs in; packageName is what it falls back to. */
    public static String getProcessName(String packageName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        try (FileInputStream in = new FileInputStream("/proc/self/cmdline")) {
            byte[] buf = new byte[256];
            int n = in.read(buf);
            int end = 0;
            while (end < n && buf[end] != 0) {
                end++;
            }
            return end > 0 ? new String(buf, 0, end) : packageName;
        } catch (Exception e) {
            return packageName;
        }
    }
}
