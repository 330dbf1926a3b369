/*
 * Watches window-state changes and sends the foreground package name to LockService with the
 * "accessibility__window_action" action. While connected, it sends "stop_monitor" to LockService.
 * On unbind, interrupt or destroy it sends "start_monitor" instead. It also registers a local
 * receiver for "intent_lock_action_home" that sends the same action with an empty package name.
 * Static helpers check whether a service from this package is enabled and open the system
 * accessibility settings.
 */
package com.beldezo.app;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.List;

public class AccessibilityHelperService extends AccessibilityService {

    /**
     * Registered in onServiceConnected. It is unregistered and set to null by whichever of
     * onUnbind, onInterrupt or onDestroy runs first, and the null checks stop a second unregister.
     */
    private BroadcastReceiver accessibilityReceiver;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it has been killed.
        return START_STICKY;
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        if (event != null && event.getEventType() == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {
            // The names start as empty strings so the later equals and contains calls never see
            // null; an empty package name is then skipped by the isEmpty test.
            String packageName = "";
            String className = "";
            if (event.getPackageName() != null) {
                packageName = event.getPackageName().toString();
            }
            if (event.getClassName() != null) {
                className = event.getClassName().toString();
            }
            Log.i("AccessibilityService", "packageName:   " + packageName);
            Log.i("AccessibilityService", "className:" + className);
            // Windows of this app itself and of "com.android.inputmethod" never cause a lock
            // request.
            if (!TextUtils.isEmpty(packageName) && !getPackageName().equals(packageName) && !"com.android.inputmethod".equals(packageName)) {
                // Certain system UI windows, namely two expanded status bar dialog classes and a
                // plain FrameLayout, are dropped here.
                if ((packageName.equals("com.android.systemui") && (className.equals("com.android.systemui.statusbar.phone.PhoneStatusBa\u200c\u200br$ExpandedDialog") ||
                        className.equals("android.widget.FrameLayout") || className.equals("com.android.systemui.statusbar.StatusBarSe\u200c\u200brvice$ExpandedDialog")))) {
                    // status bar panels of the system UI are ignored
                } else if (!className.contains("android.widget")) {
                    // Only classes outside android.widget get this far. A window whose class is an
                    // app's own activity is forwarded, while one reported as an android.widget
                    // class is ignored.
                    Intent lockIntent = new Intent(this, LockService.class);
                    lockIntent.setAction("accessibility__window_action");
                    lockIntent.putExtra("accessibility_packageName", packageName);
                    startService(lockIntent);
                }
            }

        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Monitoring is handed back to LockService before the binding ends.
        Intent lockIntent = new Intent(AccessibilityHelperService.this, LockService.class);
        lockIntent.setAction("start_monitor");
        startService(lockIntent);
        if (accessibilityReceiver != null) {
            LocalBroadcastManager.getInstance(AccessibilityHelperService.this).unregisterReceiver(accessibilityReceiver);
            accessibilityReceiver = null;
        }
        return super.onUnbind(intent);
    }

    @Override
    public void onInterrupt() {
        Log.i("AccessibilityService", "onInterrupt");
        Intent lockIntent = new Intent(AccessibilityHelperService.this, LockService.class);
        lockIntent.setAction("start_monitor");
        startService(lockIntent);
        if (accessibilityReceiver != null) {
            LocalBroadcastManager.getInstance(AccessibilityHelperService.this).unregisterReceiver(accessibilityReceiver);
            accessibilityReceiver = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("AccessibilityService", "onDestroy");
        Intent lockIntent = new Intent(AccessibilityHelperService.this, LockService.class);
        lockIntent.setAction("start_monitor");
        AccessibilityHelperService.this.startService(lockIntent);
        if (accessibilityReceiver != null) {
            LocalBroadcastManager.getInstance(AccessibilityHelperService.this).unregisterReceiver(accessibilityReceiver);
            accessibilityReceiver = null;
        }
    }

    @Override
    protected void onServiceConnected() {
        super.onServiceConnected();
        Intent lockIntent = new Intent(AccessibilityHelperService.this, LockService.class);
        // The stop request is sent before the home-action receiver is registered, so LockService
        // is told first.
        lockIntent.setAction("stop_monitor");
        AccessibilityHelperService.this.startService(lockIntent);
        LocalBroadcastManager lbmanager = LocalBroadcastManager.getInstance(AccessibilityHelperService.this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("intent_lock_action_home");
        accessibilityReceiver = new WindowActionReceiver();
        lbmanager.registerReceiver(accessibilityReceiver, filter);
    }

    public static boolean isAccessibilityServiceEnabled(Context mContext) {
        AccessibilityManager accessibilityManager = (AccessibilityManager) mContext.getSystemService(Context.ACCESSIBILITY_SERVICE);
        // Only services with generic feedback are listed. A null or empty list returns false
        // before any package comparison.
        List<AccessibilityServiceInfo> accessibilityServices = accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_GENERIC);
        if (accessibilityServices == null || accessibilityServices.size() == 0) {
            return false;
        }
        String packageName = mContext.getPackageName();
        for (AccessibilityServiceInfo info : accessibilityServices) {
            ResolveInfo resolveInfo = info.getResolveInfo();
            // A match is made by package name alone, so any enabled generic-feedback service from
            // this package counts.
            if (resolveInfo != null && resolveInfo.serviceInfo != null
                    && packageName.equals(resolveInfo.serviceInfo.packageName)) {
                return true;
            }
        }

        return false;
    }

    public static boolean openAccessibilitySettings(Context context) {
        try {
            Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
            // FLAG_ACTIVITY_NEW_TASK is needed because the given context may not be an activity.
            // Any exception from startActivity makes the method return false.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private class WindowActionReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Intent lockIntent = new Intent(context, LockService.class);
            lockIntent.setAction("accessibility__window_action");
            // An empty package name is sent with the same action that window events use.
            lockIntent.putExtra("accessibility_packageName", "");
            AccessibilityHelperService.this.startService(lockIntent);
        }
    }
}
