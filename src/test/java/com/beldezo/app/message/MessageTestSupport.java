package com.beldezo.app.message;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Fake apps, notifications and a connected listener service for the message tests. */
final class MessageTestSupport {

    static void installLaunchableApp(Context context, String pkg, String label) {
        ApplicationInfo ai = new ApplicationInfo();
        ai.packageName = pkg;
        ai.nonLocalizedLabel = label;
        PackageInfo pi = new PackageInfo();
        pi.packageName = pkg;
        pi.applicationInfo = ai;
        shadowOf(context.getPackageManager()).installPackage(pi);
        shadowOf(context.getPackageManager()).setApplicationIcon(pkg, new ColorDrawable(Color.GREEN));
        ResolveInfo ri = new ResolveInfo();
        ri.activityInfo = new ActivityInfo();
        ri.activityInfo.packageName = pkg;
        ri.activityInfo.name = pkg + ".MainActivity";
        ri.activityInfo.applicationInfo = ai;
        ri.nonLocalizedLabel = label;
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), ri);
    }

    /** Grants (or takes back) notification access the way the system settings screen stores it. */
    static void setNotificationAccess(Context context, boolean granted) {
        Settings.Secure.putString(context.getContentResolver(), "enabled_notification_listeners",
                granted ? new ComponentName(context, MessageMonitorService.class).flattenToString() : "");
    }

    /** A clearable notification of pkg whose tap opens the activity named target. */
    static StatusBarNotification notification(Context context, String pkg, String title, String text, String target) {
        PendingIntent open = PendingIntent.getActivity(context, title.hashCode(),
                new Intent().setClassName(pkg, target), PendingIntent.FLAG_IMMUTABLE);
        Notification n = new Notification.Builder(context, "chat")
                .setContentTitle(title).setContentText(text).setContentIntent(open).build();
        return new StatusBarNotification(pkg, pkg, title.hashCode(), null, 0, 0, n,
                Process.myUserHandle(), null, System.currentTimeMillis());
    }

    /** Creates the listener service and lets bindService calls of the screens reach it. */
    static MessageMonitorService startService(Context context) {
        MessageMonitorService service = Robolectric.setupService(MessageMonitorService.class);
        shadowOf((Application) context).setComponentNameAndServiceForBindService(
                new ComponentName(context, MessageMonitorService.class), service.onBind(new Intent("ReadMessages")));
        return service;
    }

    /** Runs the main looper (and its clock) until the condition holds, waiting for background tasks up to 5 s. */
    static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(100);
        }
        return false;
    }
}
