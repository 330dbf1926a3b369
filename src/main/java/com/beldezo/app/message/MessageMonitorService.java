package com.beldezo.app.message;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.alpha.applock.R;
import com.beldezo.app.message.clean.NotificationCleanActivity;
import com.beldezo.app.message.ui.MessageManagerActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.AdPolicy;
import unnamed.ExcludedAppsSettings;
import unnamed.NotificationInfo;

/**
 * Takes notifications off the status bar: those of the protected apps while message security is
 * on, and those of every app not excluded while the notification cleaner is on. They are kept per
 * package, newest first, and a summary notification of this app points to the screen that lists
 * them. Settings are re-read on the broadcasts "intent_msg_config" and "intent_nc_config" and
 * for each notification, as the cleaner's guide stores its values without a broadcast.
 */
public class MessageMonitorService extends NotificationListenerService {
    private static final String CHANNEL_ID = "message_monitor";
    private static final int ID_MESSAGES = 3101;
    private static final int ID_CLEANED = 3102;

    public interface OnNotificationsChangedListener {
        void newNotifications();
    }

    /* previous (read) messages of the protected apps */
    private final ConcurrentHashMap<String, List<NotificationInfo>> mMessages = new ConcurrentHashMap<>();
    /* unread messages of the protected apps */
    private final ConcurrentHashMap<String, List<NotificationInfo>> mUnreadMessages = new ConcurrentHashMap<>();
    /* notifications removed by the cleaner */
    private final ConcurrentHashMap<String, List<NotificationInfo>> mCleanedMessages = new ConcurrentHashMap<>();
    private OnNotificationsChangedListener mListener;

    private boolean mMessageLock;
    private HashSet<String> mProtectedApps;
    private boolean mHideContent;
    private HashSet<String> mHiddenApps;
    private boolean mCleanEnabled;
    private HashSet<String> mExcludedApps;

    private final BroadcastReceiver mConfigReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadSettings();
        }
    };

    public class LocalBinder extends Binder {
        public ConcurrentHashMap<String, List<NotificationInfo>> getMessages() {
            return mMessages;
        }

        public ConcurrentHashMap<String, List<NotificationInfo>> getUnreadMessages() {
            return mUnreadMessages;
        }

        public ConcurrentHashMap<String, List<NotificationInfo>> getCleanedMessages() {
            return mCleanedMessages;
        }

        public void setListener(OnNotificationsChangedListener listener) {
            mListener = listener;
        }

        /**
         * Updates the summary notifications after messages were read or removed: each one goes
         * away when nothing is left to point to.
         */
        public void cleanNotifications() {
            updateSummaries();
        }
    }

    private final LocalBinder mBinder = new LocalBinder();

    public static boolean isNotificationAccessEnabled(Context context) {
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }

    public static boolean isEnabled(Context context) {
        return isNotificationAccessEnabled(context);
    }

    public static void openNotificationAccessSettings(Context context) {
        try {
            context.startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openSettings(Context context) {
        openNotificationAccessSettings(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        loadSettings();
        IntentFilter filter = new IntentFilter("intent_msg_config");
        filter.addAction("intent_nc_config");
        // The screens of this app send both broadcasts; nothing outside it may.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mConfigReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mConfigReceiver, filter);
        }
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(mConfigReceiver);
        super.onDestroy();
    }

    /**
     * The screens bind with their own action and get the local binder; the system binds for the
     * listener itself.
     */
    @Override
    public IBinder onBind(Intent intent) {
        if (intent != null && SERVICE_INTERFACE.equals(intent.getAction())) {
            return super.onBind(intent);
        }
        return mBinder;
    }

    private void loadSettings() {
        mMessageLock = AdPolicy.isMessageLockEnabled(this);
        mProtectedApps = AdPolicy.getLockedPackages(this);
        mHideContent = AdPolicy.isMessageHideEnabled(this);
        mHiddenApps = AdPolicy.getHiddenMessageApps(this);
        mCleanEnabled = ExcludedAppsSettings.isNotificationCleanEnabled();
        mExcludedApps = ExcludedAppsSettings.getExcludedApps();
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        String pkg = sbn.getPackageName();
        loadSettings();
        // Ongoing ones (calls, players, services) and this app's own stay on the bar.
        if (!sbn.isClearable() || pkg.equals(getPackageName())) {
            return;
        }
        ConcurrentHashMap<String, List<NotificationInfo>> target;
        if (mMessageLock && mProtectedApps.contains(pkg)) {
            target = mUnreadMessages;
        } else if (mCleanEnabled && !mExcludedApps.contains(pkg)) {
            target = mCleanedMessages;
        } else {
            return;
        }
        try {
            cancelNotification(sbn.getKey());
        } catch (Exception e) {
            // not connected to the system yet
            e.printStackTrace();
        }
        NotificationInfo info = new NotificationInfo(sbn, mHideContent && mHiddenApps.contains(pkg));
        List<NotificationInfo> list = target.get(pkg);
        if (list == null) {
            list = new ArrayList<>();
            target.put(pkg, list);
        }
        list.add(0, info);
        updateSummaries();
        if (mListener != null) {
            mListener.newNotifications();
        }
    }

    private static int count(ConcurrentHashMap<String, List<NotificationInfo>> map) {
        int count = 0;
        for (List<NotificationInfo> list : map.values()) {
            count += list.size();
        }
        return count;
    }

    private void updateSummaries() {
        showSummary(ID_MESSAGES, count(mUnreadMessages), R.string.message_new_count, MessageManagerActivity.class);
        showSummary(ID_CLEANED, count(mCleanedMessages), R.string.notification_cleaned_count, NotificationCleanActivity.class);
    }

    private void showSummary(int id, int count, int textRes, Class<?> screen) {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (count == 0) {
            manager.cancel(id);
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.message_security), NotificationManager.IMPORTANCE_LOW));
        }
        Intent intent = new Intent(this, screen).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        manager.notify(id, new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(id == ID_MESSAGES ? R.string.message_security : R.string.notification_cleaner))
                .setContentText(getString(textRes, count))
                .setContentIntent(pendingIntent)
                .setOnlyAlertOnce(true)
                .build());
    }
}
